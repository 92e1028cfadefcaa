/*
 * Runs file uploads and downloads on a pool of three worker threads, wrapping each request in
 * FileUploadTask or FileDownloadTask with the same FileTransferService. The Future of each
 * submission is stored on its bean (project.future or downLoadFile.future), so the caller can
 * cancel that transfer. shutDownNow drops queued work and interrupts running tasks. The next
 * addTask builds a fresh executor over the same queue, so the manager keeps working after a
 * shutdown.
 */
package com.renraren.investmentmanager.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FileTransferManager {

    private FileTransferService ossUtils;
    /**
     * Unbounded queue: tasks beyond the three running ones wait here. Because it never fills, the
     * pool never grows past corePoolSize, so maxPoolSize and the 1000 ms keep-alive never come
     * into play.
     */
    private LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private int corePoolSize = 3;
    private int maxPoolSize = 3;
    private ThreadPoolExecutor executor;

    public FileTransferManager(FileTransferService ossUtils) {
        init(ossUtils);
    }

    public void init(FileTransferService ossUtils) {
        this.ossUtils = ossUtils;
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1000,
                TimeUnit.MILLISECONDS, taskQueue, new ThreadFactory() {

            @Override
            public Thread newThread(@NonNull Runnable runnable) {
                return new Thread(runnable, "thread_pool_" + runnable.hashCode());
            }
        });
    }

    public void shutDownNow() {
        LogUtils.e("所有线程立即关闭中断");
        // The queue is cleared first so nothing waiting is started. shutdownNow then interrupts
        // the running tasks, which stop only if they respond to the interrupt.
        taskQueue.clear();
        executor.shutdownNow();

    }

    public void addTask(FileUpLoad project, String path, boolean mKeepStrategyFile) {
        // A shut-down executor rejects new work, so it is replaced here. The new one reuses
        // taskQueue, which shutDownNow left empty.
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1000,
                    TimeUnit.MILLISECONDS, taskQueue, new ThreadFactory() {

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, "thread_pool_" + runnable.hashCode());
                }
            });
        }
        FileUploadTask task = new FileUploadTask(project, ossUtils, path, mKeepStrategyFile);
        project.future = executor.submit(task);
    }

    public void addTask(FileDownLoadBean downLoadFile, String path, boolean isOverride) {
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1000,
                    TimeUnit.MILLISECONDS, taskQueue, new ThreadFactory() {
                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, "thread_pool_" + runnable.hashCode());
                }
            });
        }
        FileDownloadTask task = new FileDownloadTask(downLoadFile, ossUtils, path, isOverride);
        downLoadFile.future = executor.submit(task);
    }
}

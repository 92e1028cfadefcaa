/*
 * Base for download listeners: subclasses implement onSuccess, onError and progress, while
 * saveFile streams a response body to a file. Progress calls are posted through a handler on the
 * main looper, so progress runs on the main thread wherever saveFile runs; onStart and onCompleted
 * are empty hooks.
 */
package com.renraren.investmentmanager.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 下载回调：saveFile 在后台线程把响应体写入 destFileDir/destFileName（目录不存在时创建），
 * 写入过程中在主线程回报进度；成功、失败由订阅者回调。
 */
public abstract class DownLoadCallback<T> {
    protected String destFileDir;
    protected String destFileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownLoadCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);

    /**
     * 已写入字节数与总字节数（服务端未给出长度时总数为 -1）
     */
    public abstract void progress(long progress, long total);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            // If the directory still cannot be made, opening the output stream throws an
            // IOException to the caller.
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // contentLength is -1 when unknown, which fixes percent at -1 and forces a report for
        // every chunk.
        final long total = body.contentLength();
        long sum = 0;
        int lastPercent = -1;
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // 进度按百分比变化回报，长度未知时每块都回报
                int percent = total > 0 ? (int) (sum * 100 / total) : -1;
                if (percent != lastPercent || total <= 0) {
                    lastPercent = percent;
                    // sum changes every loop, so the posted lambda captures this final copy.
                    final long current = sum;
                    mainHandler.post(() -> progress(current, total));
                }
            }
            fos.flush();
        } finally {
            // Runs even when writing throws; the streams are already closed by try-with-resources
            // before this finally block.
            body.close();
        }
    }
}

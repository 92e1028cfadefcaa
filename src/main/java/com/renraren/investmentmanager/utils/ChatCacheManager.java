/*
 * Measures and clears chat-related local storage in three file groups, plus the byte size of
 * message text. scan rebuilds the lists and totals; it runs once in the constructor and again
 * after every action wrapped by run, so the getters reflect the most recent scan. Each public
 * Observable runs its action and the rescan under the instance lock and emits this manager, from
 * which the updated sizes are read.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.text.TextUtils;

import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import unnamed.ChatMessageManager;

/**
 * 聊天缓存：按类别统计并清理本地缓存。
 * 有会话 id 时，文件为该会话消息下载到本地的文件，图片为图片消息的原图与缩略图，
 * 文字为消息记录本身；没有会话 id 时（全局清理）文件为下载目录，图片为拍照目录与图片加载缓存。
 * 临时文件为临时目录与缓存目录。各 Observable 在后台线程执行，完成后发出自身。
 */
public class ChatCacheManager {

    private final Context context;
    private final String sessionId;

    private final List<File> files = new ArrayList<>();
    private final List<File> images = new ArrayList<>();
    private final List<File> tmpFiles = new ArrayList<>();

    private long fileSize;
    private long imageSize;
    private long tmpFileSize;
    private long textSize;

    public ChatCacheManager(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
        scan();
    }

    /**
     * Synchronized on the same lock as run's block, so a clear and its rescan cannot interleave
     * with another scan on this instance. Lists and textSize are reset first, so every scan starts
     * from scratch.
     */
    synchronized void scan() {
        files.clear();
        images.clear();
        tmpFiles.clear();
        textSize = 0;
        if (sessionId != null) {
            for (ChatMessageBean bean : ChatMessageManager.getInstance().getAllChatMsg(sessionId)) {
                if (bean.text != null) {
                    // Android's default charset is UTF-8, so each Chinese character counts as 3
                    // bytes.
                    textSize += bean.text.getBytes().length;
                }
                // messageType is null-checked first, so a missing type counts as non-image;
                // non-image messages put their local file into files, and every message's
                // thumbnail goes to images.
                boolean isImage = bean.messageType != null && bean.messageType == CHAT_MESSAGE_TYPE.IMAGE.messageType;
                addPath(isImage ? images : files, bean.fileLocalPath);
                addPath(images, bean.thumbLocalPath);
            }
        } else {
            files.add(new File(PathConstants.DOWNLOAD_DIR));
            images.add(new File(PathConstants.PHOTO_DIR));
            images.add(new File(context.getCacheDir(), "image_manager_disk_cache"));
        }
        // Temp and cache directories are measured in both the session and the global mode.
        tmpFiles.add(new File(PathConstants.TEMP_DIR));
        tmpFiles.add(new File(PathConstants.CACHE_DIR));
        fileSize = sizeOf(files);
        imageSize = sizeOf(images);
        tmpFileSize = sizeOf(tmpFiles);
    }

    private static void addPath(List<File> list, String path) {
        // Empty paths and files that no longer exist are skipped, so deleted downloads never enter
        // the lists.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                list.add(file);
            }
        }
    }

    private static long sizeOf(List<File> list) {
        long size = 0;
        for (File file : list) {
            size += sizeOf(file);
        }
        return size;
    }

    /**
     * Recursive: a file contributes its length, a directory the sum of its children; a null result
     * from listFiles counts as zero.
     */
    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * 文件是删除；目录是清空其内容
     */
    private static void clear(List<File> list) {
        // Directories themselves are kept and only emptied, so the download and photo folders
        // still exist after clearing.
        for (File file : list) {
            if (file.isDirectory()) {
                com.blankj.utilcode.util.FileUtils.deleteAllInDir(file);
            } else {
                file.delete();
            }
        }
    }

    private Observable<ChatCacheManager> run(Runnable action) {
        // fromCallable defers the work until subscription; action and scan share one synchronized
        // block, so the emitted sizes describe the state right after the action.
        return Observable.fromCallable(() -> {
            synchronized (ChatCacheManager.this) {
                action.run();
                scan();
            }
            return ChatCacheManager.this;
        }).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 重新统计各类缓存大小
     */
    public Observable<ChatCacheManager> startScanObservable() {
        // An empty action means run only rescans.
        return run(() -> {
        });
    }

    public Observable<ChatCacheManager> clearFileObservable() {
        return run(() -> clear(files));
    }

    public Observable<ChatCacheManager> clearImageObservable() {
        return run(() -> clear(images));
    }

    public Observable<ChatCacheManager> clearTmpFileObservable() {
        return run(() -> clear(tmpFiles));
    }

    /**
     * 清除全部：文件、图片、临时文件，以及该会话的消息记录
     */
    public Observable<ChatCacheManager> clearAllObservable() {
        return run(() -> {
            clear(files);
            clear(images);
            clear(tmpFiles);
            if (sessionId != null) {
                // Message records are deleted only in session mode; the scan that follows in run
                // then recomputes textSize from the remaining messages.
                for (ChatMessageBean bean : ChatMessageManager.getInstance().getAllChatMsg(sessionId)) {
                    ChatMessageManager.getInstance().deleteMessage(bean.seqId);
                }
            }
        });
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getImageSize() {
        return imageSize;
    }

    public long getTmpFileSize() {
        return tmpFileSize;
    }

    /**
     * Excludes textSize, which stays zero unless a sessionId was given.
     */
    public long getAllWithOutTextSize() {
        return fileSize + imageSize + tmpFileSize;
    }

    public long getAllSize() {
        return getAllWithOutTextSize() + textSize;
    }
}

/*
 * Scans the global cache through ChatCacheManager's scan, running on whatever thread calls
 * startScan.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;

/**
 * 全局（不分会话）的本地缓存统计与清理，发到 RxBus 后由页面弹出清理缓存的弹窗。
 */
public class MessageDiskCacheManager extends ChatCacheManager {

    public MessageDiskCacheManager(Context context) {
        super(context, null);
    }

    /**
     * 在当前线程重新统计各类缓存大小
     */
    public void startScan() {
        scan();
    }
}

/*
 * Adapts a Bitmap-producing step to the cache flow. findCacheImage hands an instance to the Bitmap
 * provider, and the Bitmap it receives goes, with the stored path and callback, to
 * saveBitmapToCache.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.graphics.Bitmap;

import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * 获取到 Bitmap 后，将其保存到缓存路径，并把结果回调给使用者
 */
public final class CacheImageCallback implements ActionCallback<Bitmap> {

    /**
     * 缓存路径
     */
    public final String cachePath;

    /**
     * 和 {@link VoucherBitmapUtils#findCacheImage(String, ActionCallback, ActionCallback)} 中的 {@code callback} 相同，
     * 保存成功时传入缓存路径，否则传入 null
     */
    public final ActionCallback<String> callback;

    public CacheImageCallback(String cachePath, ActionCallback<String> callback) {
        this.cachePath = cachePath;
        this.callback = callback;
    }


    @Override
    public final void call(Bitmap value) {
        // The bitmap is recycled after the save attempt, so the provider must not use it again
        // after calling this.
        VoucherBitmapUtils.saveBitmapToCache(this.cachePath, this.callback, value);
    }
}

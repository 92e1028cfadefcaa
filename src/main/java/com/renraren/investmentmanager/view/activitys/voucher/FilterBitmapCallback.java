package com.renraren.investmentmanager.view.activitys.voucher;

import android.graphics.Bitmap;

import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * 得到 Bitmap 后交给 {@link FilterActivity} 处理
 */
public final class FilterBitmapCallback implements ActionCallback<Bitmap> {

    /**
     * 接收 Bitmap 的 {@link FilterActivity}
     */
    public final FilterActivity activity;

    public FilterBitmapCallback(FilterActivity activity) {
        this.activity = activity;
    }

    /**
     * No null check or recycling happens here. displayBitmap gets the bitmap exactly as delivered.
     */
    @Override
    public final void call(Bitmap value) {
        //  交给 FilterActivity 处理
        this.activity.displayBitmap(value);
    }
}

/*
 * Runs on the renderer thread, where it applies the entry's filter to the entry's rotated bitmap
 * at full intensity. It then passes the filtered bitmap to the activity's quad crop, which
 * delivers the final bitmap to the stored callback.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.graphics.Bitmap;

import com.renraren.investmentmanager.utils.ActionCallback;

import org.wysaid.nativePort.CGENativeLibrary;

class FilterCallback implements ActionCallback<Boolean> {
    final RenderCallback renderCallback;
    final ActionCallback<Bitmap> callback;

    FilterCallback(final RenderCallback renderCallback, final ActionCallback<Bitmap> callback) {
        this.renderCallback = renderCallback;
        this.callback = callback;
    }

    @Override
    public void call(Boolean result) {
        final Bitmap originBitmap = renderCallback.entry.getRotateBitmap();
        // With no rotated bitmap, the chain ends with null and skips both the filter and the crop.
        if (originBitmap == null) {
            callback.call(null);
        } else {
            final float intensity = 1.0f;
            final String source = renderCallback.entry.getImageFilter().filterSource;
            final Bitmap bitmap = CGENativeLibrary.filterImage_MultipleEffects(originBitmap, source, intensity);
            renderCallback.activity.autoHandleCutBitmap(bitmap, renderCallback.entry.getPoints(), callback);
        }
    }
}

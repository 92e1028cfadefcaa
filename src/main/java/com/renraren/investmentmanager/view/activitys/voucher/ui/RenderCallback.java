/*
 * Decides how one document entry's bitmap is produced. The unfiltered preset goes straight to the
 * activity's crop on the calling thread. Any other preset is queued on the renderer thread as a
 * FilterCallback that carries the same result callback.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.graphics.Bitmap;

import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager.DocumentEntry;

class RenderCallback implements ActionCallback<ActionCallback<Bitmap>> {
    final VoucherMoreHandleActivity activity;
    final DocumentEntry entry;

    RenderCallback(final VoucherMoreHandleActivity activity, final DocumentEntry entry) {
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void call(ActionCallback<Bitmap> callback) {
        // This is a reference comparison, so only the ORIGINAL instance itself skips filtering.
        if (entry.getImageFilter() == FilterPreset.ORIGINAL) {
            activity.autoHandleCutBitmap(entry.getRotateBitmap(), entry.getPoints(), callback);
        } else {
            activity.postRenderer(new FilterCallback(this, callback));
        }
    }
}

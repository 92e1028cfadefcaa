/*
 * Produces the displayed bitmap for one document entry and hands it to a bitmap callback. With the
 * ORIGINAL filter, the rotated bitmap is cropped at once on the calling thread. Any other filter
 * is queued on the holder's render thread, where FilterRenderCallback applies it before cropping.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Bitmap;

import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager.DocumentEntry;

class BitmapRenderCallback implements ActionCallback<ActionCallback<Bitmap>> {

  final VoucherDescEntryAdapter.VoucherDescViewHolder holder;
  final DocumentEntry entry;

  BitmapRenderCallback(VoucherDescEntryAdapter.VoucherDescViewHolder holder, DocumentEntry entry) {
    this.holder = holder;
    this.entry = entry;
  }

  @Override
  public void call(ActionCallback<Bitmap> callback) {
    if (entry.getImageFilter() == FilterPreset.ORIGINAL) {
      holder.autoHandleCutBitmap(entry.getRotateBitmap(), entry.getPoints(), callback);
      return;
    }
    // If the holder has no render thread, postRenderer drops this task and callback is never
    // called.
    holder.postRenderer(new FilterRenderCallback(this, callback));
  }

  @Override
  public void call(ActionCallback<Bitmap> o, Throwable throwable) {
    CallbackUtil.invokeCallback(this, o, throwable);
  }
}

/*
 * Task run on the holder's render thread through postRenderer, which passes true; the flag itself
 * is ignored. It filters the entry's rotated bitmap with CGENativeLibrary using the entry's
 * filterSource, then crops the result by the entry's points and passes it to the stored callback.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Bitmap;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import org.wysaid.nativePort.CGENativeLibrary;

class FilterRenderCallback implements ActionCallback<Boolean> {
  final BitmapRenderCallback renderCallback;
  final ActionCallback callback;

  FilterRenderCallback(final BitmapRenderCallback renderCallback, final ActionCallback callback) {
    this.renderCallback = renderCallback;
    this.callback = callback;
  }

  @Override
  public void call(Boolean aBoolean) {
    Bitmap filterBitmap = CGENativeLibrary.filterImage_MultipleEffects(renderCallback.entry.getRotateBitmap(), renderCallback.entry.getImageFilter().filterSource, 1f);
    renderCallback.holder.autoHandleCutBitmap(filterBitmap, renderCallback.entry.getPoints(), callback);
  }

  @Override
  public void call(Boolean o, Throwable throwable) {
    CallbackUtil.invokeCallback(this, o, throwable);
  }
}

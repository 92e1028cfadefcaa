/*
 * Glide target that resizes the holder's voucher image view and then shows the loaded drawable.
 * The size comes from the runnable's source bitmap and its empty flag, not from the drawable Glide
 * delivers.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class BitmapImageTarget extends CustomTarget<Drawable> {

  final BitmapShowRunnable runnable;

  BitmapImageTarget(BitmapShowRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
    // The params object is edited in place and then set back below, so the view is laid out again
    // with its new size.
    ViewGroup.LayoutParams params = runnable.holder.voucherImage.getLayoutParams();
    if (runnable.isEmptyType) {
      // An empty placeholder fills the row.
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    } else {
      // Height follows the bitmap up to maxHeight; a 2000px-high bitmap is shown at maxHeight.
      params.height = Math.min(runnable.bitmap.getHeight(), VoucherDescEntryAdapter.VoucherDescViewHolder.maxHeight);
      params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    runnable.holder.voucherImage.setLayoutParams(params);
    runnable.holder.voucherImage.setImageDrawable(resource);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
  }
}

/*
 * Runnable that loads a bitmap into the holder's voucher image through Glide. setShowBitmap posts
 * it to the UI thread, and BitmapImageTarget reads this runnable's holder, bitmap and isEmptyType
 * to size the view.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Bitmap;

import com.renraren.investmentmanager.app.GlideFacade;

class BitmapShowRunnable implements Runnable {

  final VoucherDescEntryAdapter.VoucherDescViewHolder holder;
  final Bitmap bitmap;
  final boolean isEmptyType;

  BitmapShowRunnable(VoucherDescEntryAdapter.VoucherDescViewHolder holder, Bitmap bitmap, boolean isEmptyType) {

    this.holder = holder;
    this.bitmap = bitmap;
    this.isEmptyType = isEmptyType;
  }

  @Override
  public void run() {
    GlideFacade.with(holder.voucherImage.getContext())
        .load(bitmap)
        .into(new BitmapImageTarget(this));
  }
}

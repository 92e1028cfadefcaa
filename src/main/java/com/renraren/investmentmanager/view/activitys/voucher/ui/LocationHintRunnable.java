/*
 * Opens a bottom dialog over the voucher camera activity and attaches a LocationDismissListener to
 * it; the hint view and dialog held here are not used in run() but are carried for
 * LocationHintUpdater, which reaches them through the listener after dismissal.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.view.Gravity;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;

import unnamed.BottomDialog;

class LocationHintRunnable
        implements Runnable {

    final VoucherCameraActivity activity;

    final TextView hintView;

    final DialogPlus dialog;

    LocationHintRunnable(
            final VoucherCameraActivity activity,
            final TextView hintView, final DialogPlus dialog) {
        this.activity = activity;
        this.hintView = hintView;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        final BottomDialog bootomDialog = new BottomDialog(activity);
        bootomDialog.show(Gravity.BOTTOM, true);
        bootomDialog.setOnDismissListener(new LocationDismissListener(this));
    }
}

/*
 * Opens a bottom dialog over the voucher camera activity and attaches a NetDismissListener; the
 * hint view and dialog are stored only so NetHintUpdater can reach them through the listener once
 * the bottom dialog is dismissed.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.view.Gravity;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;

import unnamed.BottomDialog;

class NetHintRunnable
        implements Runnable {

    final VoucherCameraActivity activity;

    final TextView hintView;

    final DialogPlus dialog;

    NetHintRunnable(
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
        bootomDialog.setOnDismissListener(new NetDismissListener(this));
    }
}

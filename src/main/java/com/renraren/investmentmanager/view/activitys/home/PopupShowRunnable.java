/*
 * Runs 500 ms after the sync dialog's network-settings button dismisses that dialog. It opens a
 * BottomDialog at the bottom of the screen and registers a DialogDismissListener, which later
 * refreshes the stored hint view and re-shows the stored sync dialog.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.view.Gravity;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;

import unnamed.BottomDialog;

class PopupShowRunnable implements Runnable {
    final SyncDialogClickListener clickListener;
    final TextView hintView;
    final DialogPlus dialog;

    PopupShowRunnable(final SyncDialogClickListener clickListener, final TextView hintView, final DialogPlus dialog) {
        this.clickListener = clickListener;
        this.hintView = hintView;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // This local BottomDialog shadows the field; the field still holds the sync dialog that is
        // re-shown later.
        BottomDialog dialog = new BottomDialog(clickListener.activity);
        dialog.show(Gravity.BOTTOM, true);
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }
}

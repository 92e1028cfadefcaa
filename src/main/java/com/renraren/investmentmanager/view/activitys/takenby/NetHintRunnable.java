/*
 * Opens the network settings bottom sheet for a sync path dialog that was just dismissed. It keeps
 * that dialog, its network hint label and the owning SyncPathCheckCallback. When the sheet closes,
 * NetHintDismissListener and NetHintUpdateRunnable use them to refresh the hint and show the
 * dialog again.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.view.Gravity;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;

import unnamed.BottomDialog;

class NetHintRunnable implements Runnable {
    final SyncPathCheckCallback callback;
    final TextView locationNetHint;
    final DialogPlus dialogPlus;

    NetHintRunnable(SyncPathCheckCallback callback, TextView locationNetHint, DialogPlus dialogPlus) {
        this.callback = callback;
        this.locationNetHint = locationNetHint;
        this.dialogPlus = dialogPlus;
    }

    @Override
    public void run() {
        BottomDialog bottomDialog = new BottomDialog(callback.activity);
        bottomDialog.show(Gravity.BOTTOM, true);
        // The listener is set after show(), so it only reacts to this sheet closing.
        bottomDialog.setOnDismissListener(new NetHintDismissListener(this));
    }
}

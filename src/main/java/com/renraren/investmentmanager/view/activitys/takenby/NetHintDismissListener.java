/*
 * Half a second after the network settings sheet closes, this listener posts NetHintUpdateRunnable
 * to the UI thread and hands it itself, so the runnable can reach the sheet's NetHintRunnable.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

class NetHintDismissListener implements OnDismissListener {
    final NetHintRunnable hintRunnable;

    NetHintDismissListener(NetHintRunnable hintRunnable) {
        this.hintRunnable = hintRunnable;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        ThreadUtils.runOnUiThreadDelayed(new NetHintUpdateRunnable(this), 500);
    }
}

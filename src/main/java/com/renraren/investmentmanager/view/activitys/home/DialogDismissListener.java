/*
 * Dismiss listener for the bottom dialog: on dismiss it schedules a DelayedHintUpdater on the UI
 * thread after 500 ms. It passes itself so the updater can reach the popup, its hint view and the
 * sync dialog.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

class DialogDismissListener implements OnDismissListener {
    final PopupShowRunnable popup;

    DialogDismissListener(final PopupShowRunnable popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        ThreadUtils.runOnUiThreadDelayed(new DelayedHintUpdater(this),
                500L);
    }
}

/*
 * Reacts to the location bottom dialog closing: it clears the activity's netWorkSettingshow flag
 * at once, then after 500 ms on the UI thread runs LocationHintUpdater to refresh the hint and
 * reshow the dialog.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

class LocationDismissListener
        implements OnDismissListener {

    final LocationHintRunnable runnable;

    LocationDismissListener(final LocationHintRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        runnable.activity.netWorkSettingshow = false;
        ThreadUtils.runOnUiThreadDelayed(new LocationHintUpdater(this), 500);
    }
}

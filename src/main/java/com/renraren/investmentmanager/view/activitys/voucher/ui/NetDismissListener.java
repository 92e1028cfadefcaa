/*
 * Reacts to the network bottom dialog closing by scheduling NetHintUpdater on the UI thread after
 * 500 ms; unlike the location path, it leaves netWorkSettingshow to be cleared by that updater.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

class NetDismissListener
        implements OnDismissListener {

    final NetHintRunnable runnable;

    NetDismissListener(final NetHintRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        ThreadUtils.runOnUiThreadDelayed(new NetHintUpdater(this), 500);
    }
}

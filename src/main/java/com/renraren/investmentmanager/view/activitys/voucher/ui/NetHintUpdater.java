/*
 * Runs 500 ms after the network bottom dialog closes: it clears netWorkSettingshow, sets the hint
 * text from the view model's mobile-network setting, then shows the stored DialogPlus.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

class NetHintUpdater
        implements Runnable {

    final NetDismissListener listener;

    NetHintUpdater(final NetDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The flag is cleared here rather than on dismissal, so it stays set during the 500 ms
        // delay.
        listener.runnable.activity.netWorkSettingshow = false;
        listener.runnable.hintView.setText(listener.runnable.activity.viewModel.getMobileNetworkCanStartTask()
                ? ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
        listener.runnable.dialog.show();
    }
}

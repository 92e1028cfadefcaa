/*
 * Refreshes and reopens the hint dialog after the location bottom dialog closes, reaching the
 * activity, hint view and dialog through the listener's LocationHintRunnable.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

class LocationHintUpdater
        implements Runnable {

    final LocationDismissListener listener;

    LocationHintUpdater(final LocationDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The text is set before show() so the dialog opens with it: hint3 when the mobile network
        // may start the task, else hint2.
        listener.runnable.hintView.setText(listener.runnable.activity.viewModel.getMobileNetworkCanStartTask()
                ? ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
        listener.runnable.dialog.show();
    }
}

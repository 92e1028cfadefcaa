/*
 * Refreshes the mobile-data hint text in the sync dialog from the view model, then shows that sync
 * dialog again, reaching both through the listener's stored popup.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

class DelayedHintUpdater implements Runnable {
    final DialogDismissListener listener;

    DelayedHintUpdater(final DialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        //刷新流量提示后重新显示同步对话框
        PopupShowRunnable popup = listener.popup;
        // The hint is chosen the same way as when the sync dialog is built: hint3 when the view
        // model allows tasks on mobile network, otherwise hint2.
        popup.hintView.setText(
            popup.clickListener.activity.viewModel.getMobileNetworkCanStartTask() ?
                ResourceUtils.getStringById(R.string.location_net_hint3) :
                ResourceUtils.getStringById(R.string.location_net_hint2)
        );
        listener.popup.dialog.show();
    }
}

/*
 * Runs last in the network settings chain. It rewrites the network hint on the activity's
 * textView130 and on the sync path dialog's label, then shows that dialog again.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

class NetHintUpdateRunnable implements Runnable {
    final NetHintDismissListener dismissListener;

    NetHintUpdateRunnable(NetHintDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void run() {
        // Each label gets location_net_hint3 when the view model says mobile network may start
        // tasks, and location_net_hint2 otherwise. This is the same choice the dialog made when it
        // was built.
        dismissListener.hintRunnable.callback.activity.binding.textView130.setText(
                dismissListener.hintRunnable.callback.activity.viewModel.getMobileNetworkCanStartTask() ? ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
        dismissListener.hintRunnable.locationNetHint.setText(dismissListener.hintRunnable.callback.activity.viewModel.getMobileNetworkCanStartTask() ?
                ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
        // The dialog was dismissed before the sheet opened, so showing it here puts it back with
        // the refreshed hint.
        dismissListener.hintRunnable.dialogPlus.show();
    }
}

/*
 * Runs whenever the sync path dialog closes, including the dismiss before the network settings
 * sheet opens. It saves the group's current state and rebuilds the list adapter so rows show the
 * latest switch and path.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

class SyncPathDismissListener implements OnDismissListener {
    final SyncPathCheckCallback callback;

    SyncPathDismissListener(SyncPathCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        callback.activity.viewModel.updateCouchDocGroupBean(callback.groupBean);
        callback.activity.viewModel.setAdapter(callback.activity.binding.rvList);
    }
}

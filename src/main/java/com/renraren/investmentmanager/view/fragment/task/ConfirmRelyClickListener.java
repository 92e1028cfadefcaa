/*
 * Confirm button of the rely dialog built by RelyCheckCallback. It closes the fragment's current
 * alert dialog, then asks the view model to set the item's rely value to 1 for the fragment's
 * task.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;


class ConfirmRelyClickListener implements View.OnClickListener {
    final RelyCheckCallback callback;

    ConfirmRelyClickListener(RelyCheckCallback relyCheckCallback) {
        callback = relyCheckCallback;
    }

    @Override
    public void onClick(View view) {
        callback.listener.observer.taskFragment.mAlertDialog.dismiss();
        callback.listener.observer.taskFragment.viewModel.updateTaskRely(callback.listener.vo, 1, callback.listener.observer.taskFragment.taskId);
    }
}

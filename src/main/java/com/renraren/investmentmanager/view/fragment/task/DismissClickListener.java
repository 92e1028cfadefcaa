/*
 * No button of the rely dialog. It only closes the fragment's current alert dialog and leaves the
 * item's rely value unchanged.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final RelyCheckCallback callback;

    DismissClickListener(RelyCheckCallback relyCheckCallback) {
        callback = relyCheckCallback;
    }

    @Override
    public void onClick(View view) {
        callback.listener.observer.taskFragment.mAlertDialog.dismiss();
    }
}

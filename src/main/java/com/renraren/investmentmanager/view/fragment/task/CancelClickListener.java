/*
 * Closes the fragment's current alert dialog, reached through the callback's listener, observer
 * and fragment chain, when the user declines cancelling a front-load link.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final FrontLoadPermissionCallback permissionCallback;

    CancelClickListener(FrontLoadPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onClick(View v) {
        permissionCallback.clickListener.observer.fragment.mAlertDialog.dismiss();
    }
}

/*
 * Receives the outcome of the storage permission request started by DialogClickListener. When
 * every requested permission is granted, it forwards that listener's text as a file. On denial it
 * shows a toast and finishes the activity. A permanent denial first opens the permission settings
 * page.
 */
package com.renraren.investmentmanager.view.activitys.middle;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.util.List;

class PermissionResultCallback implements OnPermissionCallback {
    final DialogClickListener listener;

    PermissionResultCallback(final DialogClickListener listener) {

        this.listener = listener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // never marks a permanent denial, so the settings page is opened. The toast and finish
        // still run in every denied case.
        if (never) XXPermissions.startPermissionActivity(listener.activity, permissions);
        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
        listener.activity.finish();
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant, where all is false, does nothing.
        if (all) listener.activity.skipSelectSessionActivity(listener.text);
    }

}

package com.renraren.investmentmanager.view.activitys.home;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.util.List;

/**
 * Answer to the start-up permission request on the login screen. Nothing waits on a grant; a
 * denial is toasted, and a permanent one opens the app's system permission page.
 */
class LoginPermissionCallback implements OnPermissionCallback {
    final LoginActivity activity;

    LoginPermissionCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(activity, permissions);
        }
        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
    }
}

/*
 * Permission callback for the login screen whose grant handler is empty, so no code here uses the
 * result.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 登录页启动时申请的权限：结果不影响登录
 */
class LoginPermissionCallback implements OnPermissionCallback {
    final LoginActivity activity;

    LoginPermissionCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
    }
}

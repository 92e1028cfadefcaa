/*
 * Partial PermissionCallback that supplies only the failure branch: it toasts a localized
 * no-permission string, then logs the throwable's localized message along with the permissions.
 * Subclasses implement successPermission.
 */
package com.renraren.investmentmanager.utils.task;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

public abstract class PermissionFailureHandler implements PermissionCallback {

    @Override
    public void failurePermission(Throwable throwable, ProjectPermission... permissons) {
        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.permission_not_has));
        LogUtils.e(throwable.getLocalizedMessage(), permissons);
    }
}

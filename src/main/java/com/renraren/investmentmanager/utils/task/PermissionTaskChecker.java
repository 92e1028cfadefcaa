/*
 * Partial OperateCheckCallback that never intercepts an operation. A failed check is logged first.
 * If permissions are listed, they go to the subclass's checkPermission; if none are listed, a
 * fixed string resource is toasted instead.
 */
package com.renraren.investmentmanager.utils.task;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

public abstract class PermissionTaskChecker implements OperateCheckCallback {


    @Override
    public void checkFailure(Throwable throwable, ProjectPermission... permissions) {
        LogUtils.e(throwable.getLocalizedMessage(), permissions);
        if (permissions.length > 0) {
            // Passes itself as the callback, so the subclass's permission flow can report back
            // through this checker's own methods.
            checkPermission(this,permissions);
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.no_corresponding_authority__please_contact_the_corresponding_project_team_leader_));
        }
    }

    @Override
    public boolean checkIntercept(TaskOperate operate) {
        return false;
    }

    public abstract void checkPermission(OperateCheckCallback checkCallback, ProjectPermission... permissions);
}

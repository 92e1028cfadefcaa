/*
 * Middle link of the project-opening chain: given the current user's info, it runs the project
 * permission check for the message's org and project. It then hands off to
 * ProjectEnterPermissionCallback, which keeps this object so later steps can reach the project
 * bean.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

class UserInfoCallback implements ActionCallback {
    final ProjectLookupCallback lookupCallback;
    final ProjectListBean projectListBean;

    UserInfoCallback(ProjectLookupCallback lookupCallback, ProjectListBean projectListBean) {
        this.lookupCallback = lookupCallback;
        this.projectListBean = projectListBean;
    }

    @Override
    public void call(Object o) {
        // Assumes the result is a UserInfoBean; any other type fails the cast.
        call((UserInfoBean) o);
    }

    public void call(UserInfoBean t) {
        // A missing user or id stops the chain without any feedback; the Long id is narrowed to
        // int for the check.
        if (t != null) {
            Long userId = t.id;
            if (userId != null) {
                PermissionUtils.checkProjectPermissionProjectTask(lookupCallback.viewModel,
                        lookupCallback.listBean.orgId,
                        lookupCallback.projectId,
                        userId.intValue(),
                        true, new ProjectEnterPermissionCallback(this));
            }
        }
    }

    @Override
    public void call(Object o, Throwable e) {
        CallbackUtil.invokeCallback(this, o, e);
    }
}

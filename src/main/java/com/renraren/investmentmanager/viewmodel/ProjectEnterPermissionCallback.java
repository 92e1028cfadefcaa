/*
 * When permission is granted, enters the project identified through userInfoCallback's lookup
 * callback, using its list item's orgId and its projectId; a refusal does nothing.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.OrgEnterUtils;

class ProjectEnterPermissionCallback implements ActionCallback {
    final UserInfoCallback userInfoCallback;

    ProjectEnterPermissionCallback(UserInfoCallback userInfoCallback) {
        this.userInfoCallback = userInfoCallback;
    }

    @Override
    public void call(Object o) {
        // The untyped entry point casts to Boolean, so any other argument type throws
        // ClassCastException.
        call((Boolean) o);
    }

    public void call(Boolean aBoolean) {
        if (aBoolean) {
            ProjectLookupCallback plc = userInfoCallback.lookupCallback;
            OrgEnterUtils.enterProject(plc.listBean.orgId, plc.projectId, new ProjectOpenHandler(this));
        }
    }

    @Override
    public void call(Object o, Throwable e) {
        CallbackUtil.invokeCallback(this, o, e);
    }
}

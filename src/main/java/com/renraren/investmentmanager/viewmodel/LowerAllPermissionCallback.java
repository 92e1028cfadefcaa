/*
 * Carries a project log item into a SearchLowerAllViewModel permission check. Once the Boolean
 * answer arrives, onLogPermissionChecked receives the item captured at construction with that
 * answer.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class LowerAllPermissionCallback
implements ActionCallback {
    public final SearchLowerAllViewModel viewModel;
    public final ProjectLogBean.ListBean logItem;

    public LowerAllPermissionCallback(SearchLowerAllViewModel searchLowerAllViewModel, ProjectLogBean.ListBean listBean) {
        this.viewModel = searchLowerAllViewModel;
        this.logItem = listBean;
    }

    @Override
    public final void call(Object object) {
        // The answer is cast but not unboxed here, so null passes through to
        // onLogPermissionChecked; a non-Boolean throws ClassCastException.
        this.viewModel.onLogPermissionChecked(this.logItem, (Boolean)object);
    }

    @Override
    public void call(Object object, Throwable throwable) {
        CallbackUtil.invokeCallback(this, object, throwable);
    }
}

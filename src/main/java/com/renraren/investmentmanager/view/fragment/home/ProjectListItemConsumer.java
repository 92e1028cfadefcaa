/*
 * Pairs one ProjectListBean with a ProjectItemBinder.ItemAction, so each ActionCallback event runs
 * that action for the stored item. The two-argument call hands itself, value and error to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.home;

import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ProjectListItemConsumer implements ActionCallback {
    public final ProjectFragment.ProjectItemBinder.ItemAction action;
    public final ProjectListBean bean;

    public ProjectListItemConsumer(ProjectFragment.ProjectItemBinder.ItemAction itemAction, ProjectListBean projectListBean) {
        this.action = itemAction;
        this.bean = projectListBean;
    }

    @Override
    public final void call(Object obj) {
        // The value is cast to Void, which has no instances, so only null gets through; any other
        // object throws ClassCastException.
        this.action.onItemAction(this.bean, (Void) obj);
    }

    @Override
    public void call(Object obj, Throwable error) {
        CallbackUtil.invokeCallback(this, obj, error);
    }
}

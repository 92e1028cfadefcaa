/*
 * Pairs one ProjectListBean with a ProjectItemBinder.AltItemAction, so each ActionCallback event
 * runs that action for the stored item. The two-argument call hands itself, value and error to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.home;

import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class ProjectListItemAltConsumer implements ActionCallback {
    public final ProjectFragment.ProjectItemBinder.AltItemAction action;
    public final ProjectListBean bean;

    public ProjectListItemAltConsumer(ProjectFragment.ProjectItemBinder.AltItemAction altItemAction, ProjectListBean projectListBean) {
        this.action = altItemAction;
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

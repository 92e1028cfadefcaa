/*
 * Runs once organization entry succeeds. It saves the chat's project id, fills the subscriber's
 * bundle with project fields and opens SeeProjectUserActivity. It reaches the view model, chat
 * bean and bundle through the EnterOrgSubscriber that created it.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.view.activitys.project.SeeProjectUserActivity;

import unnamed.OrgEnterListener;

class EnterOrgListener implements OrgEnterListener {
    final EnterOrgSubscriber subscriber;
    final BaseResponse<Boolean> response;

    EnterOrgListener(final EnterOrgSubscriber subscriber, final BaseResponse<Boolean> response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public void enterOrgOk() {
        subscriber.chatViewModel.dismissLoadingDialog();
        subscriber.chatViewModel.model.saveProjectId(subscriber.chatBean.projectId);
        subscriber.bundle.putInt("project_id", subscriber.chatBean.projectId);
        subscriber.bundle.putBoolean("project_is_delete", false);
        // Inverts the server flag, so true gives project_is_end false. A null data value would
        // throw on unboxing.
        subscriber.bundle.putBoolean("project_is_end", !response.data);
        subscriber.bundle.putString("project_name", "项目");
        subscriber.chatViewModel.startActivity(SeeProjectUserActivity.class, subscriber.bundle);
    }
}

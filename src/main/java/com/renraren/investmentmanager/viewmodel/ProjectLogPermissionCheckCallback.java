/*
 * When permission is granted, requests the project log list with the check callback's params,
 * registered on its view model's subscriptions, and hands the reply to ProjectLogListObserver; a
 * null or false answer calls checkNo instead.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.utils.ActionCallback;


class ProjectLogPermissionCheckCallback implements ActionCallback<Boolean> {
    final ProjectCheckCallback projectCheck;

    ProjectLogPermissionCheckCallback(final ProjectCheckCallback projectCheck) {
        this.projectCheck = projectCheck;
    }

    @Override
    public void call(Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            projectCheck.viewModel.addSubscribe(projectCheck.viewModel.model()
                    .getProjectLogList(projectCheck.params)
                    .subscribeWith(new ProjectLogListObserver(this)));
        } else {
            projectCheck.checkNo();
        }
    }
}

/*
 * Starts the chain that opens a project from a message: once the open check returns a project, it
 * requests user info for the message's org and passes on to UserInfoCallback.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.utils.ResultCallback;

class ProjectLookupCallback implements ResultCallback<ProjectListBean> {
    final ProjectMessageViewModel viewModel;
    final SysMsgBean listBean;
    final int projectId;

    ProjectLookupCallback(ProjectMessageViewModel viewModel, SysMsgBean listBean, int projectId) {
        this.viewModel = viewModel;
        this.listBean = listBean;
        this.projectId = projectId;
    }

    @Override
    public void call(ProjectListBean listBean, Throwable t) {
        if (listBean == null) {
            return;
        }
        // The parameter shadows the field: the project bean goes forward, while this.listBean is
        // the message that supplies orgId.
        PermissionUtils.getUserInfo(viewModel, this.listBean.orgId, new UserInfoCallback(this, listBean));
    }
}

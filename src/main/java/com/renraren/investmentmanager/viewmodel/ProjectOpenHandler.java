/*
 * Last link of the chain that opens a project from a message: when org entry succeeds it starts
 * ProjectDetailsActivity, reading the project id and project bean back through the permission,
 * user info and lookup callbacks that carried them.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.view.activitys.project.ProjectDetailsActivity;

import unnamed.OrgEnterListener;

class ProjectOpenHandler implements OrgEnterListener {
    final ProjectEnterPermissionCallback permissionCallback;

    ProjectOpenHandler(ProjectEnterPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void enterOrgOk() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", permissionCallback.userInfoCallback.lookupCallback.projectId);
        bundle.putSerializable("project_name", permissionCallback.userInfoCallback.projectListBean);
        permissionCallback.userInfoCallback.lookupCallback.viewModel.startActivity(ProjectDetailsActivity.class, bundle);
    }
}

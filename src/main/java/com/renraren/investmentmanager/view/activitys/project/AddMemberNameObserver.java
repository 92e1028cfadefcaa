/*
 * Opens the project invite-link screen each time the event fires. It passes the activity's project
 * id, project name and user name as they are at that moment, so values changed in the activity
 * since an earlier event are picked up.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.content.Intent;

import androidx.lifecycle.Observer;

/**
 * 打开项目邀请链接页，带上项目名与邀请人名
 */
class AddMemberNameObserver implements Observer<Void> {
    final AddMemberMiddleActivity activity;

    AddMemberNameObserver(AddMemberMiddleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void unused) {
        Intent intent = new Intent(activity, ValidLinkActivity.class);
        intent.putExtra("project_id", activity.mProjectId);
        intent.putExtra("project_name", activity.mProjectName);
        intent.putExtra("create_name", activity.mUserName);
        activity.startActivity(intent);
    }
}

/*
 * Once TaskDescViewModel's edit check passes, opens ScheduleContentActivity for result (code
 * 6013), prefilled with a child task's name.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;

class ChildTaskScheduleAction extends TaskDescViewModel.EditPermissionListener {
    final TaskDescViewModel viewModel;
    final TaskDescBean.Childrens childTask;

    ChildTaskScheduleAction(final TaskDescViewModel viewModel, final TaskDescBean.Childrens childTask) {
        // Inner-class constructor call: EditPermissionListener needs this enclosing
        // TaskDescViewModel.
        viewModel.super();
        this.viewModel = viewModel;
        this.childTask = childTask;
    }

    @Override
    public void checkSuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6013);
        // The name comes from viewModel.childTasks at childTask.postion, and a null childTask
        // sends an empty string.
        bundle.putString("s_content", childTask == null ? "" : viewModel.childTasks.get(childTask.postion).name);
        viewModel.startActivityForResult(ScheduleContentActivity.class, 6013, bundle);
    }
}

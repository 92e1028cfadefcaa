/*
 * Once TaskDescViewModel's edit check passes, opens ScheduleContentActivity for result (code
 * 6013), prefilled with the parent task's name.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;

class ParentTaskScheduleAction extends TaskDescViewModel.EditPermissionListener {
    final TaskDescViewModel viewModel;
    final TaskDescBean parentTask;

    ParentTaskScheduleAction(final TaskDescViewModel viewModel, final TaskDescBean parentTask) {
        // Inner-class constructor call: EditPermissionListener needs this enclosing
        // TaskDescViewModel.
        viewModel.super();
        this.viewModel = viewModel;
        this.parentTask = parentTask;
    }

    @Override
    public void checkSuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6013);
        // Unlike the child action, the name is taken directly from the bean, and a null bean sends
        // an empty string.
        bundle.putString("s_content", parentTask == null ? "" : parentTask.name);
        viewModel.startActivityForResult(ScheduleContentActivity.class, 6013, bundle);
    }
}

/*
 * Permission-gated handler for a custom-time switch on TaskDescViewModel. On success it records
 * the switch state on the view model, then takes one of two paths. If the switch is on, it opens
 * SelectVarActivity for result (code 8000) with the current variableId. If it is off, it resets
 * the task's start and end times to one and two hours from now and calls updateTaskInfo.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;
import android.widget.Switch;

import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectVarActivity;

class ToggleSwitchAction extends TaskDescViewModel.EditPermissionListener {
    final TaskDescViewModel viewModel;
    final boolean checked;
    final Switch toggleSwitch;

    ToggleSwitchAction(final TaskDescViewModel viewModel, final boolean checked, final Switch toggleSwitch) {
        viewModel.super();
        this.viewModel = viewModel;
        this.checked = checked;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    public void checkFailure(Throwable throwable, ProjectPermission... permissions) {
        super.checkFailure(throwable, permissions);
        // checked is the state the user switched to, so this puts the switch back in its previous
        // position when the check fails.
        toggleSwitch.setChecked(!checked);
    }

    @Override
    public void checkSuccess() {
        viewModel.customTimeEvent.setValue(checked);
        viewModel.customTime = checked;
        // customizedType mirrors the switch: 1 when on, 0 when off.
        viewModel.customizedType = checked ? 1 : 0;
        if (checked) {
            Bundle bundle = new Bundle();
            bundle.putInt("var_time", viewModel.variableId);
            viewModel.startActivityForResult(SelectVarActivity.class, 8000, bundle);
        } else {
            viewModel.task.startTime = DateUtils.getCurrTimeAddHour(1) + ":00";
            viewModel.task.endTime = DateUtils.getCurrTimeAddHour(2) + ":00";
            viewModel.updateTaskInfo();
        }
    }
}

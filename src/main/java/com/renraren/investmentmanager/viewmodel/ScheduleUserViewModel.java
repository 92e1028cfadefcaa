/*
 * Toolbar view model for a picker screen with Confirm and Cancel buttons and a fixed title. Its
 * one command opens ScheduleContentActivity for a result.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class ScheduleUserViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Opens ScheduleContentActivity with request code 6002 and puts 6006 into the bundle under
     * "type".
     */
    public BindingCommand chooseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6006);
            startActivityForResult(ScheduleContentActivity.class, 6002, bundle);
        }
    });

    public ScheduleUserViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.confirm));
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.chosen));
    }
}

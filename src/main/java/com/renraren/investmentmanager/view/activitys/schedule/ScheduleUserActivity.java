/*
 * Hosts a screen whose layout, binding variable id and view model are all supplied through the
 * base class hooks, and adds no behaviour of its own. Its view model comes from the app's shared
 * factory and is scoped to this activity, so it survives configuration changes.
 */
package com.renraren.investmentmanager.view.activitys.schedule;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.ScheduleUserViewModel;

import unnamed.ActivityScheduleUserBinding;

public class ScheduleUserActivity extends XBaseActivity<ActivityScheduleUserBinding, ScheduleUserViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_user;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ScheduleUserViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ScheduleUserViewModel.class);
    }

}

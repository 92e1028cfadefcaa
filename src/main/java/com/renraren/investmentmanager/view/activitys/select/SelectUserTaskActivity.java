/*
 * Lists the users of one project: initParam reads "project_id", initData binds the recycler view
 * to the view model's adapter and then asks it for that project's users. The view model's
 * emptyState and errorState are observed and shown on the screen's state layout.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.SelectUserTaskViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivitySelectUsertaskBinding;

public class SelectUserTaskActivity extends XBaseActivity<ActivitySelectUsertaskBinding, SelectUserTaskViewModel> {

    private int mProjectId;

    @Override
    public void initData() {
        super.initData();
        // The adapter is attached before the request so the loaded users have a list to go into.
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getUsers(mProjectId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra gives 0, which is passed to getUsers unchanged.
        mProjectId = getIntent().getIntExtra("project_id", 0);
    }

    @Override
    public SelectUserTaskViewModel initViewModel() {
        // The factory is built from the BaseApplication instance rather than this activity's
        // getApplication().
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SelectUserTaskViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_usertask;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The Boolean is passed through as is to the base class, which shows or hides the
                // empty state on stateLayout.
                showStateDateNull(aBoolean, binding.stateLayout);
            }
        });

        viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showStateError(aBoolean, binding.stateLayout);
            }
        });
    }
}

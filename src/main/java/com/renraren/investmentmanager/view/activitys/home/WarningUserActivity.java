/*
 * Shows a list keyed by the "warning_mmid" and "sendTime" intent extras. initParam reads both
 * values, and initData attaches a vertical list and passes them to the view model to load. When
 * the view model raises refreshEvent, the same two values are forwarded to
 * SearchWarningUserActivity. emptyEvent switches searchVisible2 and the empty-state view together.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.WarningUserViewModel;

import unnamed.ActivityWarningUserBinding;

public class WarningUserActivity extends XBaseActivity<ActivityWarningUserBinding, WarningUserViewModel> {


    /**
     * Both default to 0 when their extras are missing. They are passed unchanged to the view model
     * and to the search screen.
     */
    private int mmId;
    private Long sendTime;

    @Override
    public void initParam() {
        super.initParam();

        mmId = getIntent().getIntExtra("warning_mmid", 0);
        sendTime = getIntent().getLongExtra("sendTime", 0L);
    }

    @Override
    public void initData() {
        super.initData();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // setAdapter runs before setData, so the view model has its list before loading.
        viewModel.setAdapter(binding.list);
        viewModel.setData(mmId, sendTime);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, unused -> {
            final Bundle bundle = new Bundle();
            bundle.putInt("warning_mmid", mmId);
            bundle.putLong("sendTime", sendTime);
            startActivity(SearchWarningUserActivity.class, bundle);
        });

        viewModel.emptyEvent.observe(this, isShow -> {
            // true sets searchVisible2 to VISIBLE and shows the empty state; false sets it to GONE
            // and hides the empty state.
            viewModel.searchVisible2.set(isShow ? View.VISIBLE : View.GONE);
            showStateDateNull(isShow, binding.stateLayout);
        });
    }

    @Override
    public WarningUserViewModel initViewModel() {
        final RenrarenViewModelFactory factory =
                RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WarningUserViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_warning_user;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

/*
 * Test screen whose single button launches the Flutter activity through FlutterLauncher; the view
 * model comes from the app's shared view-model factory.
 */
package com.renraren.investmentmanager.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.FlutterLauncher;
import com.renraren.investmentmanager.viewmodel.TestViewModel;

import unnamed.TestActivityBinding;

public class TestActivity extends XBaseActivity<TestActivityBinding, TestViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Runs after the base initData; each tap on btnStart calls
        // FlutterLauncher.startFlutterActivity with this activity.
        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlutterLauncher.startFlutterActivity(TestActivity.this);
            }
        });
    }

    @Override
    public TestViewModel initViewModel() {
        // ViewModelProviders.of scopes the TestViewModel to this activity, so it survives
        // configuration changes and repeated calls get the same instance.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(TestViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


}

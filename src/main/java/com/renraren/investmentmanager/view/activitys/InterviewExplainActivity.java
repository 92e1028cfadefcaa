/*
 * Shows an explanatory list for interviews: initData gives the RecyclerView a vertical
 * LinearLayoutManager, lets the view model attach its adapter, then asks the view model to load
 * the data. The view model comes from the app's shared factory and is scoped to this activity.
 */
package com.renraren.investmentmanager.view.activitys;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.InterviewExplainViewmodel;

import unnamed.InterviewExplainBinding;

/**
 * 访谈说明
 */
public class InterviewExplainActivity extends XBaseActivity<InterviewExplainBinding, InterviewExplainViewmodel> {

    @Override
    public void initData() {
        super.initData();
        // The layout manager is set before the adapter is attached, since a RecyclerView cannot
        // lay out items without one.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getData();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_interview_explain;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public InterviewExplainViewmodel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(InterviewExplainViewmodel.class);
    }



}

/*
 * Lays the list out as a three-column grid and then hands it to the view model's initDrag, with
 * the view model built through the shared factory from the application instance.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.SortSearchTabViewModle;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.SortSearchTabBinding;

/**
 * 快捷搜索拖动排序
 */
public class SortSearchTabActivity extends XBaseActivity<SortSearchTabBinding, SortSearchTabViewModle> {
    @Override
    public void initData() {
        super.initData();
        // The grid layout manager is set before initDrag, so the view model receives a list that
        // already has its layout.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        viewModel.initDrag(binding.recyclerView);
    }

    @Override
    public SortSearchTabViewModle initViewModel() {
        // Takes the application from BaseApplication.getInstance() instead of getApplication(), as
        // the other search screens do.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());

        return ViewModelProviders.of(this, factory).get(SortSearchTabViewModle.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sort_searchtab;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

/*
 * Generic list screen without search, inflating activity_no_search and driving a
 * BaseNoSearchViewModel. After the base initData it attaches the layout's RecyclerView and only
 * then asks for the list data.
 */
package com.renraren.investmentmanager.base;

import android.os.Bundle;

import com.renraren.investmentmanager.R;

import unnamed.ActivityNoSearchBinding;

public class BaseSelectNoSearchActivity extends XBaseActivity<ActivityNoSearchBinding, BaseNoSearchViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_no_search;
    }

    @Override
    public int initVariableId() {
        return 14;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getListData();
    }
}

/*
 * Hands the base class a layout id, a binding variable id and a factory-built view model through
 * its init overrides, then in initData gives the RecyclerView a vertical list layout and lets the
 * view model attach its adapter and load the data.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.VouchLabelExplainViewModel;

import unnamed.VouchLabelExplainBinding;

public class VouchLabelExplainActivity extends XBaseActivity<VouchLabelExplainBinding, VouchLabelExplainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vouch_label_explain;
    }

    @Override
    public int initVariableId() {
        //ViewModel在布局中的绑定变量id
        return 32;
    }

    @Override
    public void initData() {
        super.initData();

        // The layout manager goes on before the view model attaches its adapter and loads data, so
        // the list can lay out the rows it receives.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getData();
    }

    @Override
    public VouchLabelExplainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VouchLabelExplainViewModel.class);
    }
}

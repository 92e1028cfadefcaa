/*
 * Shows the ids passed in the "takenbylist" extra in a vertical list. initParam reads the ids,
 * then initData gives the recycler view a LinearLayoutManager and passes it to the view model
 * together with the ids.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.VouchMergeViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.VouchMergeBinding;

public class VouchMergeActivity extends XBaseActivity<VouchMergeBinding, VouchMergeViewModel> {

    private List<Long> ids;

    @Override
    public void initData() {
        super.initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setAdapter(binding.recyclerView, ids);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line throws. The cast to List<Long> is unchecked against the element type.
        ids = (List<Long>) getIntent().getExtras().getSerializable("takenbylist");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public VouchMergeViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return androidx.lifecycle.ViewModelProviders.of(this, factory).get(VouchMergeViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vouch_merge;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

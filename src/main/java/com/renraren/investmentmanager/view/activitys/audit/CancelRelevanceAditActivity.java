/*
 * Shows the cancel-approval flow for one approval. The approval id and current task position
 * arrive as string extras. initData gives the view model the list view and then loads the cancel
 * flow for those two values.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.CancelRelecanceAditViewModel;

import unnamed.CancelRelevanceAditBinding;

public class CancelRelevanceAditActivity extends XBaseActivity<CancelRelevanceAditBinding, CancelRelecanceAditViewModel> {
    private String mTaskDefkey;///流程当前所在位置
    private String mApprovalId;//审批流程Id

    @Override
    public void initData() {
        super.initData();
        // The list is given to the view model before the load call below, so the loaded flow has a
        // list to fill.
        viewModel.setAdapter(binding.rvAudit);
        //获取取消审批流程
        viewModel.getCancelAudit(mApprovalId, mTaskDefkey);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Both extras are read as strings; a missing one becomes null and is passed on unchanged
        // to getCancelAudit.
        mTaskDefkey = getIntent().getStringExtra("task_defkey");
        mApprovalId = getIntent().getStringExtra("approval_id");
    }

    @Override
    public CancelRelecanceAditViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(CancelRelecanceAditViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_canceladit;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

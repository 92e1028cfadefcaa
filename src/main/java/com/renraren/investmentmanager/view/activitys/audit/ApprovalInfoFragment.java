/*
 * Shows the information page for one approval. It reads the same argument keys as the process
 * page, binds the view model's audit adapter to its list, and issues the same history load. Every
 * auditLoaded event scrolls the list back to the top. The view model is scoped to this fragment,
 * so this page issues its own request separately from the process page.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.viewmodel.ApprovalHistoryViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.GeneratedBindingBase;

/**
 * @desc 描述-审批-任务fragemnt
 */
public class ApprovalInfoFragment extends XBaseFragment<GeneratedBindingBase, ApprovalHistoryViewModel> {
    private int mApprovalId;
    private int mOrgId, mUserId;
    private boolean flag;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAuditAdapter(binding.recyclerView);
        // Uses the same arguments and load call as the process page; only the adapter bound in the
        // line above differs.
        viewModel.getApprovalHistory(mOrgId, mUserId, mApprovalId, flag);
    }

    @Override
    public void initParam() {
        super.initParam();

        // These keys match the bundle built in ApprovalHistoryActivity. A missing org or user id
        // reads as 0.
        mApprovalId = getArguments().getInt("approval_id", 0);
        flag = getArguments().getBoolean("audit_type_activity", flag);
        mOrgId = getArguments().getInt("org_id");
        mUserId = getArguments().getInt("USER_ID");
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_approval_info;
    }

    @Override
    public ApprovalHistoryViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ApprovalHistoryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.auditLoaded.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Each completed load resets the list to its first row.
                binding.recyclerView.scrollToPosition(0);
            }
        });

    }
}

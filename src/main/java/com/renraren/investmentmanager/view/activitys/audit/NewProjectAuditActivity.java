/*
 * Project audit screen that copies the audited item, an organisation name and id, and a user id
 * from the launching intent's extras, then passes them together with the content layout to the
 * view model's setData.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel;

import unnamed.ProjectAuditBindingBase;

public class NewProjectAuditActivity extends XBaseActivity<ProjectAuditBindingBase, NewProjectAuditViewModel> {

    UpcomingLotusBean.ListBean mData;
    private String mCutOrg;
    private int mOrgId;
    private int mUserId;

    @Override
    public void initParam() {
        super.initParam();
        // Extras must be present and audit_data must hold an UpcomingLotusBean.ListBean, otherwise
        // this throws; a missing org_id or USER_ID reads as 0 and a missing cut_org as null.
        Bundle extras = getIntent().getExtras();
        mData = (UpcomingLotusBean.ListBean) extras.getSerializable("audit_data");
        mCutOrg = extras.getString("cut_org");
        mOrgId = extras.getInt("org_id");
        mUserId = extras.getInt("USER_ID");
    }

    @Override
    public void initData() {
        super.initData();
        // Relies on initParam having filled these fields first; otherwise they are still null or
        // 0.
        viewModel.setData(binding.contentLayout, mData, mCutOrg, mOrgId, mUserId);
    }

    @Override
    public NewProjectAuditViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(NewProjectAuditViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_project_audit;
    }
}

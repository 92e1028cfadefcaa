/*
 * Shows one shareholder record. initParam reads it from the Intent extra "shareholder_data", and
 * initData forwards it to the view model.
 */
package com.renraren.investmentmanager.view.activitys.work;

import android.os.Bundle;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.viewmodel.ShareholderInfoViewModle;

import unnamed.LayoutDataBinding;

public class ShareholderInfoActivity extends XBaseActivity<LayoutDataBinding, ShareholderInfoViewModle> {
    private IndividualBean.ListBean mShareholderInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shareholder_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getSerializableExtra returns null instead of throwing when the Intent has no such extra,
        // so a missing record reaches setShareholderInfo as null.
        mShareholderInfo= (IndividualBean.ListBean) getIntent().getSerializableExtra("shareholder_data");

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setShareholderInfo(mShareholderInfo);
    }
}

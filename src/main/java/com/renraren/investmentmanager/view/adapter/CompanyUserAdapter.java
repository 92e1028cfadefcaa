/*
 * Binds a CompanyUser110Bean.ListBean row by writing only its name into tv_cpmpany_user_name;
 * nothing else in the row layout is set.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;

import java.util.List;

public class CompanyUserAdapter extends BaseQuickAdapter<CompanyUser110Bean.ListBean, BaseViewHolder> {
    public CompanyUserAdapter(int layoutResId, @Nullable List<CompanyUser110Bean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyUser110Bean.ListBean item) {
        // A null name leaves the TextView blank, since TextView shows null text as empty.
        helper.setText(R.id.tv_cpmpany_user_name, item.name);
    }
}

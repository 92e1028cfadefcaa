/*
 * Lists departments by writing each item's deptName into the tv_name view of a fixed row layout.
 */
package com.renraren.investmentmanager.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MemberListBean;

import java.util.List;

public class LogCoperDeptAdapter extends BaseQuickAdapter<MemberListBean.DeptsBean, BaseViewHolder> {


    public LogCoperDeptAdapter(List<MemberListBean.DeptsBean> data) {
        super(R.layout.view_coperdept, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListBean.DeptsBean item) {
        // The department name is shown as is, with no truncation, unlike member names in
        // LogCoperAdapter.
        helper.setText(R.id.tv_name, item.deptName);
    }
}

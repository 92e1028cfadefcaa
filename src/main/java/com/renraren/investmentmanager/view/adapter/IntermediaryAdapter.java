/*
 * Binds intermediary entries to rows that show only each entry's name in the tv_cpmpany_user_name
 * view, using a layout resource supplied by the caller.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.IntermediaryBean;

import java.util.List;

public class IntermediaryAdapter extends BaseQuickAdapter<IntermediaryBean.DataBean, BaseViewHolder> {

    public IntermediaryAdapter(int layoutResId, @Nullable List<IntermediaryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntermediaryBean.DataBean item) {
        helper.setText(R.id.tv_cpmpany_user_name,item.name);
    }
}

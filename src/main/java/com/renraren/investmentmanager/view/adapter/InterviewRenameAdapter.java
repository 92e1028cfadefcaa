/*
 * Binds each interview label item to one row by writing its label text into the row's tvLabel
 * view. The list and row layout come from the caller, and the base adapter invokes convert once
 * per visible row.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.InterviewLabelBean;

import java.util.List;

/**
 * 面谈重命名标签
 */
public class InterviewRenameAdapter extends BaseQuickAdapter<InterviewLabelBean.DataBean, BaseViewHolder> {
    public InterviewRenameAdapter(int layoutResId, @Nullable List<InterviewLabelBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, InterviewLabelBean.DataBean dataBean) {
        // The label string is written unchanged, with no trimming or formatting.
        baseViewHolder.setText(R.id.tvLabel, dataBean.label);
    }
}

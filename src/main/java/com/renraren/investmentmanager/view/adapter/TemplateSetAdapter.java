/*
 * Binds each label item to one text view, using the layout passed to the constructor. That layout
 * must contain tvLabel. The bind sets only this text, so nothing else in a recycled row changes.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LabelBean;

import java.util.List;

public class TemplateSetAdapter extends BaseQuickAdapter<LabelBean.DataBean, BaseViewHolder> {

    public TemplateSetAdapter(int layoutResId, @Nullable List<LabelBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LabelBean.DataBean item) {
        helper.setText(R.id.tvLabel, item.label);
    }
}

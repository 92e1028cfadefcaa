/*
 * Binds each form field item into a row, showing the field's name as the title and its value as
 * the description.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FormAttachmentBean;

import java.util.List;

public class AuditInfoAdapter extends BaseQuickAdapter<FormAttachmentBean.FormBean, BaseViewHolder> {

    public AuditInfoAdapter(int layoutResId, @Nullable List<FormAttachmentBean.FormBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormAttachmentBean.FormBean item) {
        // Both texts are set on every bind, so recycled rows always show the current item.
        helper.setText(R.id.tv_title,item.name);
        helper.setText(R.id.tv_desc,item.value);

    }
}

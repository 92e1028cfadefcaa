/*
 * Binds contact rows, using contactName both as the row label and for a size-32 avatar that gets
 * an empty image string.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class PersonClientContantAdapter extends BaseQuickAdapter<ContactBean.ListBean, BaseViewHolder> {

    public PersonClientContantAdapter(int layoutResId, @Nullable List<ContactBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean.ListBean item) {
        helper.setText(R.id.tv_project_name,item.contactName);
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadSize(32);
        headPortraitView.setHead("", item.contactName);
    }
}

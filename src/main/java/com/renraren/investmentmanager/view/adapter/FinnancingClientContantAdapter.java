/*
 * Binds contact rows: the name, highlighted when a search match is present, and a 32-size avatar
 * built from the contact name.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class FinnancingClientContantAdapter extends BaseQuickAdapter<ContactBean.ListBean, BaseViewHolder> {

    public FinnancingClientContantAdapter(int layoutResId, @Nullable List<ContactBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean.ListBean item) {
        // highLightName carries HTML markup for a search match and is rendered through
        // Html.fromHtml; when it is empty, the plain contactName is shown instead.
        if (TextUtils.isEmpty(item.highLightName)) {
            helper.setText(R.id.tv_project_name, item.contactName);
        } else {
            helper.setText(R.id.tv_project_name, Html.fromHtml(item.highLightName));
        }
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadSize(32);
        // An empty image argument is passed, so the avatar receives only contactName to work from.
        headPortraitView.setHead("", item.contactName);
    }
}

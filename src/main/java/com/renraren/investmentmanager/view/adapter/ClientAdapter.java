/*
 * Fills a contact search row from a ContactBean.ListBean with a name line, a type line and an
 * avatar. When the search supplies highlighted versions of the contact name or the name, those go
 * through Html.fromHtml so their markup shows as styling; otherwise the plain fields are shown as
 * text.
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

public class ClientAdapter extends BaseQuickAdapter<ContactBean.ListBean, BaseViewHolder> {
    public ClientAdapter(int layoutResId, @Nullable List<ContactBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean.ListBean item) {
        if (TextUtils.isEmpty(item.highLightContactName)) {
            helper.setText(R.id.tv_project_name, item.contactName);
        } else {
            helper.setText(R.id.tv_project_name, Html.fromHtml(item.highLightContactName));
        }
        // The type line joins typeName and the name with "·" only when both are non-empty:
        // typeName "Fund" and name "Alpha" give "Fund·Alpha", and an empty typeName gives just
        // "Alpha".
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(item.highLightName)) {
            if (!TextUtils.isEmpty(item.typeName)) {
                sb.append(item.typeName);
            }
            if (!TextUtils.isEmpty(item.name)) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("·");
                }
                sb.append(item.name);
            }
            helper.setText(R.id.tv_project_type, sb.toString());
            helper.setText(R.id.tv_project_type, sb.toString());
        } else {
            if (!TextUtils.isEmpty(item.typeName)) {
                sb.append(item.typeName);
            }
            if (!TextUtils.isEmpty(item.highLightName)) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("·");
                }
                sb.append(item.highLightName);
            }
            // In this branch the whole joined string, typeName included, is parsed as HTML.
            helper.setText(R.id.tv_project_type, Html.fromHtml(sb.toString()));
        }
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        // The avatar is set at size 32, with an empty image string and contactName.
        headPortraitView.setHeadSize(32);
        headPortraitView.setHead("", item.contactName);
    }
}

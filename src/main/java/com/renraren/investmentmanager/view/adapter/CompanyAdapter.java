/*
 * Binds a company search result with its highlighted name parsed as HTML, a type and status line,
 * and a project head built from ipoName.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CompanyUserBean;
import com.renraren.investmentmanager.ui.HeadProjectView;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<CompanyUserBean, BaseViewHolder> {
    public CompanyAdapter(int layoutResId, @Nullable List<CompanyUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyUserBean item) {
        // highLightName is always used here, with no fallback to a plain name.
        helper.setText(R.id.tv_project_name, Html.fromHtml(item.highLightName));
        // typeName is followed by "." whenever it is present, so "Bank" and "Active" give
        // "Bank.Active", and statusName "Active" alone gives "Active".
        StringBuilder builder = new StringBuilder("");
        if (!TextUtils.isEmpty(item.typeName)) {
            builder.append(item.typeName);
            builder.append(".");
        }
        if (!TextUtils.isEmpty(item.statusName)) {
            builder.append(item.statusName);
        }
        helper.setText(R.id.tv_project_type, builder.toString());
        HeadProjectView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadText(item.ipoName);
    }
}

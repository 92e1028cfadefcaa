/*
 * Binds company entries: the name, a subtitle joining typeName and statusName, and a text avatar
 * filled from ipoName.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CompanyUserBean;
import com.renraren.investmentmanager.ui.HeadProjectView;

import java.util.List;

public class FinancingCompanyAdapter extends BaseQuickAdapter<CompanyUserBean, BaseViewHolder> {
    public FinancingCompanyAdapter(int layoutResId, @Nullable List<CompanyUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyUserBean item) {
        helper.setText(R.id.tv_project_name, item.name);
        // The middle dot is added only when both parts exist: type "A" and status "B" give "A·B",
        // status alone gives "B", and neither gives an empty subtitle.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.typeName)) {
            stringBuffer.append(item.typeName);
        }
        if (!TextUtils.isEmpty(item.statusName)) {
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append("·");
            }
            stringBuffer.append(item.statusName);
        }
        helper.setText(R.id.tv_project_type, stringBuffer.toString());
        HeadProjectView headPortraitView = helper.getView(R.id.headPortraitView);
        // An empty string is set explicitly when ipoName is null or empty, so a recycled avatar
        // does not keep the previous row's text.
        if (item.ipoName != null && !item.ipoName.isEmpty()) {
            headPortraitView.setHeadText(item.ipoName);
        } else {
            headPortraitView.setHeadText("");
        }

    }
}

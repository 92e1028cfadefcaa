/*
 * Binds individual entries: the highlighted name, a subtitle joining typeName and statusName with
 * a middle dot, and a 32-size avatar built from the name.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class IndividualAdapter extends BaseQuickAdapter<IndividualBean.ListBean, BaseViewHolder> {
    public IndividualAdapter(int layoutResId, @Nullable List<IndividualBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndividualBean.ListBean item) {
        // highLightName is always rendered through Html.fromHtml, with no fallback to name when it
        // is empty.
        helper.setText(R.id.tv_project_name, Html.fromHtml(item.highLightName));
        // The dot appears only between two present parts: type "A" and status "B" give "A·B", type
        // alone gives "A", and neither gives an empty subtitle.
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
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadSize(32);
        // An empty image argument is passed, so the avatar receives only the plain name.
        headPortraitView.setHead("", item.name);
    }
}

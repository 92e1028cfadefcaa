/*
 * Binds a cooperation row from CooperationBean.ListBean with a name line and a project head whose
 * text comes from financingName.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.ui.HeadProjectView;

import java.util.List;

public class CooperationAdapter extends BaseQuickAdapter<CooperationBean.ListBean, BaseViewHolder> {
    public CooperationAdapter(int layoutResId, @Nullable List<CooperationBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperationBean.ListBean item) {
        // A non-empty highLightName from a search is parsed as HTML so its markup shows as
        // styling; otherwise the plain name is shown unchanged.
        if(TextUtils.isEmpty(item.highLightName)){
            helper.setText(R.id.tvName, item.name);
        }else {
            helper.setText(R.id.tvName, Html.fromHtml(item.highLightName));
        }
        HeadProjectView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadText(item.financingName);
    }
}

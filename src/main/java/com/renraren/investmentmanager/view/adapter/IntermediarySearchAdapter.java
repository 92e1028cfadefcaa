/*
 * Binds intermediary search results with the matched name highlighted: highLightName is rendered
 * from HTML via Html.fromHtml, and the text avatar shows typeName.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.ui.HeadProjectView;

import java.util.List;

public class IntermediarySearchAdapter extends BaseQuickAdapter<SearchInterMediaryBean.ListBean, BaseViewHolder> {

    public IntermediarySearchAdapter(int layoutResId, @Nullable List<SearchInterMediaryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInterMediaryBean.ListBean item) {
        // There is no fallback to the plain name, so the title shows only what highLightName
        // holds.
        helper.setText(R.id.tv_project_name, Html.fromHtml(item.highLightName));
        HeadProjectView headPortraitView = helper.getView(R.id.headPortraitView);
        // The avatar uses typeName as given, with no empty-string substitution when it is missing.
        headPortraitView.setHeadText(item.typeName);
    }
}

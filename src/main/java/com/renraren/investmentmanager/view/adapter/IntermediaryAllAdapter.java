/*
 * Binds intermediary search results to rows that show the plain name and a text avatar filled from
 * typeName rather than from the name.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.ui.HeadProjectView;

import java.util.List;

public class IntermediaryAllAdapter extends BaseQuickAdapter<SearchInterMediaryBean.ListBean, BaseViewHolder> {

    public IntermediaryAllAdapter(int layoutResId, @Nullable List<SearchInterMediaryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInterMediaryBean.ListBean item) {
        helper.setText(R.id.tv_project_name, item.name);
        HeadProjectView headPortraitView = helper.getView(R.id.headPortraitView);
        // typeName is passed unchanged, so a null or empty value reaches setHeadText as it is.
        headPortraitView.setHeadText(item.typeName);
    }
}

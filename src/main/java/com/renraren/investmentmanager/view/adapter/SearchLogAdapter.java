/*
 * Shows project log search results: each row has a title, a related-log count line and a head view
 * built from financingName.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchLogBean;
import com.renraren.investmentmanager.ui.HeadProjectView;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class SearchLogAdapter extends BaseQuickAdapter<SearchLogBean.ListBean, BaseViewHolder> {
    public SearchLogAdapter(int layoutResId, @Nullable List<SearchLogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLogBean.ListBean item) {
        // A non-empty projectNameNote replaces the project name as the title.
        helper.setText(R.id.tv_project_name, TextUtils.isEmpty(item.projectNameNote) ? item.name : item.projectNameNote);
        // projectLogNum fills the _related_logs format string.
        helper.setText(R.id.tv_project_type, ResourceUtils.getStringById(R.string._related_logs, item.projectLogNum));
        HeadProjectView headProjectView = helper.getView(R.id.headPortraitView);
        headProjectView.setHeadText(item.financingName);
    }
}

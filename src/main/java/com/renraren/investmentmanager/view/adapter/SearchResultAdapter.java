/*
 * Binds plain search result rows, each showing its name rendered from highlighted HTML.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchResultBean;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {

    public SearchResultAdapter(int layoutResId, @Nullable List<SearchResultBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean item) {
        // Unlike the other search adapters there is no plain-name fallback: highLightName is
        // always parsed as HTML.
        helper.setText(R.id.tv_search_txt,Html.fromHtml(item.highLightName));

    }
}

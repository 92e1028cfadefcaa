/*
 * Fills each row of a caller-chosen layout with the text of one SearchTab, taken from getTab();
 * nothing else is bound and no clicks are handled.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchTab;

import java.util.List;

public class SortSearchAdapter extends BaseQuickAdapter<SearchTab, BaseViewHolder> {
    public SortSearchAdapter(int layoutResId, @Nullable List<SearchTab> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTab item) {
        helper.setText(R.id.tv_tab_text, item.getTab());
    }
}

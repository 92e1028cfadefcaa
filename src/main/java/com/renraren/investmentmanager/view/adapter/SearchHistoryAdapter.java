/*
 * Binds each history entry's text and registers its delete button for the adapter's child-click
 * listener.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchHistory;

import java.util.List;

/**
 * 搜索历史：每行一条记录和一个删除按钮
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {
    public SearchHistoryAdapter(int layoutResId, @Nullable List<SearchHistory> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory item) {
        helper.setText(R.id.tv_search_history, item.getSearch_history());
        // Delete taps go to the listener set with setOnItemChildClickListener, identified by this
        // view id, not to the row's item click.
        helper.addOnClickListener(R.id.iv_delete_history);
    }
}

/*
 * Binds search history rows, each showing one past search text with a delete icon.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchProjectHistory;

import java.util.List;

public class SearchProjectHistoryAdapter extends BaseQuickAdapter<SearchProjectHistory, BaseViewHolder> {


    public SearchProjectHistoryAdapter(int layoutResId, @Nullable List<SearchProjectHistory> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchProjectHistory item) {
        helper.setText(R.id.tv_history, item.getSearch_history());
        // Sends taps on the delete icon to the adapter's child-click listener, apart from taps on
        // the whole row.
        helper.addOnClickListener(R.id.iv_delete_history);

    }
}

/*
 * Shows each related project's name in a single text view of the caller's row layout and sets no
 * click targets of its own.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;

import java.util.List;

public class RelevanceProjectAdapter extends BaseQuickAdapter<RelevanceProjectBean, BaseViewHolder> {
    /**
     * @param layoutResId 条目布局id
     * @param data        适配数据
     */
    public RelevanceProjectAdapter(int layoutResId, @Nullable List<RelevanceProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceProjectBean item) {
        // Only the name field is bound, so changing any other bean field does not alter the row.
        helper.setText(R.id.tv_cpmpany_user_name,item.name);
    }
}

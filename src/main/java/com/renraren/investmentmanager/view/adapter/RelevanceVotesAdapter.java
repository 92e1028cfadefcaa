/*
 * Lists related votes by voteName in tvTitle, each with a delete button. Taps on the button go to
 * the caller's item-child click listener, which decides what to remove.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RelatedVoteListBean;

import java.util.List;

public class RelevanceVotesAdapter extends BaseQuickAdapter<RelatedVoteListBean, BaseViewHolder> {
    public RelevanceVotesAdapter(int layoutResId, @Nullable List<RelatedVoteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedVoteListBean item) {
        helper.setText(R.id.tvTitle,item.voteName);
        // Without a registered listener, taps on ivDel have no effect.
        helper.addOnClickListener(R.id.ivDel);
    }
}

/*
 * Lists vote types by their type name, one row each, with the selection icon hidden on every row.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;

import java.util.List;

public class VoteTypeAdapter extends BaseQuickAdapter<FindVoteTypeBean, BaseViewHolder> {


    public VoteTypeAdapter(int layoutResId, @Nullable List<FindVoteTypeBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FindVoteTypeBean item) {
        helper.setText(R.id.tv_menu_text, item.typeName);
        // Passing false hides iv_select. Nothing in this adapter ever sets it back to visible.
        helper.setGone(R.id.iv_select, false);
    }

}

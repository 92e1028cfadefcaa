/*
 * Binds each VotesListBean to the caller's row layout. The vote name goes in tvContent, and a
 * checkbox shows the item's isSelect flag. The checkbox is only read from the bean here, so a
 * change in selection must be written back to isSelect before the row is redrawn.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VotesListBean;

import java.util.List;

public class RelevancVoteAdapter extends BaseQuickAdapter<VotesListBean, BaseViewHolder> {
    public RelevancVoteAdapter(int layoutResId, @Nullable List<VotesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VotesListBean item) {
        helper.setText(R.id.tvContent,item.name);
        AppCompatCheckBox checkBox=helper.getView(R.id.acb_checkbox1);
        // This runs on every bind, because a recycled row would otherwise keep the checked state
        // of the item it showed before.
        checkBox.setChecked(item.isSelect);


    }
}

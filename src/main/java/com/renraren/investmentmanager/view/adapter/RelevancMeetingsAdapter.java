/*
 * Shows each VotesListBean as a row with its name and a selection checkbox.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VotesListBean;

import java.util.List;

public class RelevancMeetingsAdapter extends BaseQuickAdapter<VotesListBean, BaseViewHolder> {
    public RelevancMeetingsAdapter(int layoutResId, @Nullable List<VotesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VotesListBean item) {
        // The checkbox is set from isSelect on every bind, so a recycled row shows this item's
        // selection and not the previous one's.
        helper.setText(R.id.tvContent,item.name);
        ((AppCompatCheckBox)helper.getView(R.id.acb_checkbox1)).setChecked(item.isSelect);
    }
}

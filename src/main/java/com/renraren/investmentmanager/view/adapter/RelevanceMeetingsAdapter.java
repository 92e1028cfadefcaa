/*
 * Lists related meetings by meetingName in tvTitle, each with a delete button. Taps on that button
 * only reach the caller's item-child click listener; the adapter does not remove the item itself.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RelatedMeetingBean;

import java.util.List;

public class RelevanceMeetingsAdapter extends BaseQuickAdapter<RelatedMeetingBean, BaseViewHolder> {
    public RelevanceMeetingsAdapter(int layoutResId, @Nullable List<RelatedMeetingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelatedMeetingBean item) {
        helper.setText(R.id.tvTitle,item.meetingName);
        // The caller's listener gets the row position and decides what to delete.
        helper.addOnClickListener(R.id.ivDel);
    }
}

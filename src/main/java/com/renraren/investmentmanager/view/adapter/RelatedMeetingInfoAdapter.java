/*
 * Fills one related-meeting row from a ProjectMeetingList entry: name, person, type and site as
 * given, and start and end times through DateUtils.formatTime.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;

public class RelatedMeetingInfoAdapter extends BaseQuickAdapter<VoteDescBean.ProjectMeetingList, BaseViewHolder> {

    public RelatedMeetingInfoAdapter(int layoutResId, @Nullable List<VoteDescBean.ProjectMeetingList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteDescBean.ProjectMeetingList item) {
        helper.setText(R.id.tvMettingDes,item.name);
        helper.setText(R.id.tvPersonDes,item.usName);
        helper.setText(R.id.tvTypeDes,item.typeName);
        helper.setText(R.id.tvAddressDes,item.site);
        // Only startTimeMin and endTimeMin are formatted; every other field is shown unchanged.
        helper.setText(R.id.tvStartTimeDes,DateUtils.formatTime(item.startTimeMin));
        helper.setText(R.id.tvEndTimeDes,DateUtils.formatTime(item.endTimeMin));
    }
}

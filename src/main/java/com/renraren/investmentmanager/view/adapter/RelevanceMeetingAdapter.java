/*
 * Binds each task meeting to a row with its name, creator and creation time formatted as
 * yyyy-MM-dd HH:mm. Taps on imageView30 are reported through the library's item-child click
 * callback.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;

public class RelevanceMeetingAdapter extends BaseQuickAdapter<TaskContentBean.TaskMeetingsBean, BaseViewHolder> {
    public RelevanceMeetingAdapter(int layoutResId, @Nullable List<TaskContentBean.TaskMeetingsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentBean.TaskMeetingsBean item) {
        helper.setText(R.id.tvName, item.name);
        helper.setText(R.id.tvUser, item.createByName);
        // The chained getTime needs strToDate to return a Date, so createTime must be parsable for
        // every meeting.
        helper.setText(R.id.tvTime, DateUtils.formatTimeToString(DateUtils.strToDate(item.createTime).getTime(),"yyyy-MM-dd HH:mm"));
        helper.addOnClickListener(R.id.imageView30);
    }
}

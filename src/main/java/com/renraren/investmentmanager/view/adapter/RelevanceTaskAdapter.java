/*
 * Binds each related task to a row with its task name, creator and creation time. Taps on
 * imageView31 are forwarded through the library's item-child click callback.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;

public class RelevanceTaskAdapter extends BaseQuickAdapter<TaskContentBean.TaskTaskVo, BaseViewHolder> {
    public RelevanceTaskAdapter(int layoutResId, @Nullable List<TaskContentBean.TaskTaskVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentBean.TaskTaskVo item) {
        helper.setText(R.id.tvTaskName, item.name);
        helper.setText(R.id.tvUser, item.createByName);
        // createTime is parsed to a Date, reduced to epoch milliseconds and printed as yyyy-MM-dd
        // HH:mm, so each task needs a parsable time string.
        helper.setText(R.id.tvTime, DateUtils.formatTimeToString(DateUtils.strToDate(item.createTime).getTime(), "yyyy-MM-dd HH:mm"));
        helper.addOnClickListener(R.id.imageView31);
    }
}

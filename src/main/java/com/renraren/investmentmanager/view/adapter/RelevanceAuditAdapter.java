/*
 * Binds each task process entry to a row showing its name, creator and formatted creation time.
 * Taps on imageView30 are forwarded through the library's item-child click callback.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;

public class RelevanceAuditAdapter extends BaseQuickAdapter<TaskContentBean.TaskProcesss, BaseViewHolder> {
    public RelevanceAuditAdapter(int layoutResId, @Nullable List<TaskContentBean.TaskProcesss> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskContentBean.TaskProcesss item) {
        helper.setText(R.id.tvName, item.name);
        helper.setText(R.id.tvUser, item.createByName);
        // createTime is parsed to a Date, converted to epoch milliseconds and printed with the
        // pattern yyyy-MM-dd HH:mm. The chained getTime needs the parse to return a Date for every
        // item.
        helper.setText(R.id.tvTime, DateUtils.formatTimeToString(DateUtils.strToDate(item.createTime).getTime(), "yyyy-MM-dd HH:mm"));
        helper.addOnClickListener(R.id.imageView30);
    }
}

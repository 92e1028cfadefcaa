/*
 * Binds each SchedulListBean to a row showing its name, its project after a localized label, and a
 * start-to-end range formatted by DateUtils from startDate and endDate.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SchedulListBean;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class UpcomingScheduleInfoAdapter extends BaseQuickAdapter<SchedulListBean, BaseViewHolder> {


    public UpcomingScheduleInfoAdapter(int layoutResId, @Nullable List<SchedulListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchedulListBean item) {
        helper.setText(R.id.tvTitle, item.name);//标题
        // String concatenation turns a null projectName into the text "null".
        helper.setText(R.id.tvDesc, ResourceUtils.getStringById(R.string.the_project) + "：" + item.projectName);//项目所属
        helper.setText(R.id.tvTime, DateUtils.formatTimeTwo(item.startDate, item.endDate));

    }


}

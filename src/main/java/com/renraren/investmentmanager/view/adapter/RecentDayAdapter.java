/*
 * Draws one agenda entry of a day: its name, a "start~end" time, an icon chosen by type name, and
 * top and bottom connector lines that join entries into a timeline. An entry with an empty name is
 * the placeholder row, shown with fixed prompt text, a placeholder icon and no lines.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RecentBean;

import java.util.List;

public class RecentDayAdapter extends BaseQuickAdapter<RecentBean, BaseViewHolder> {

    /**
     * List size captured at construction and used to find the last row; it is not updated if the
     * list changes later.
     */
    private int maxSize;

    public RecentDayAdapter(int layoutResId, @Nullable List<RecentBean> data,int maxSize) {
        super(layoutResId, data);
        this.maxSize = maxSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentBean item) {
        // 判断是否是占位数据
        if(TextUtils.isEmpty(item.itemName)) {
            helper.setText(R.id.tv_recent_text,R.string.no_calendar_today);
            helper.setText(R.id.tv_recent_time,R.string.click_to_add);
            helper.setGone(R.id.view_line,false);
            helper.setGone(R.id.view_top_line,false);
            helper.setImageResource(R.id.iv_recent_type, R.mipmap.img_recent_null);
        } else {
            helper.setText(R.id.tv_recent_text, item.itemName);
            helper.setText(R.id.tv_recent_time, item.startDateStr + "~" + item.endDateStr);
            // setGone(id, false) hides a view. With several entries the first row hides its top
            // line, the last hides its bottom line, and middle rows show both. For maxSize 3,
            // positions 0, 1 and 2 show bottom only, both, and top only. A single entry shows
            // neither.
            if (maxSize > 1) {
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.view_top_line, false);
                    helper.setGone(R.id.view_line, true);
                } else if (helper.getAdapterPosition() == maxSize - 1) {
                    helper.setGone(R.id.view_top_line, true);
                    helper.setGone(R.id.view_line, false);
                } else {
                    helper.setGone(R.id.view_top_line, true);
                    helper.setGone(R.id.view_line, true);
                }
            } else {
                helper.setGone(R.id.view_top_line, false);
                helper.setGone(R.id.view_line, false);
            }

            // Any type name other than these four sets no icon here.
            switch (item.itemTypeName){
                case "日程":
                    helper.setImageResource(R.id.iv_recent_type, R.mipmap.img_recent_schedule);
                    break;
                case "会议":
                    helper.setImageResource(R.id.iv_recent_type, R.mipmap.img_recent_meeting);
                    break;
                case "任务":
                    helper.setImageResource(R.id.iv_recent_type, R.mipmap.img_recent_task);
                    break;
                case "投票":
                    helper.setImageResource(R.id.iv_recent_type, R.mipmap.img_recent_vote);
                    break;
            }
        }
    }
}

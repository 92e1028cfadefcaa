/*
 * Binds task rows with the name, an optional date range, an overdue colour, a claim checkbox, a
 * completed style, a priority marker and a sub-task arrow. Each visual state is set in both
 * directions on every bind, because rows are recycled between tasks.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;

public class MyTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public MyTaskAdapter(int layoutResId, @Nullable List<TaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskBean item) {
        TextView tvTaskName = baseViewHolder.getView(R.id.tv_task_name);
        tvTaskName.setText(item.name);
        // The time line shows only when startTime is non-empty; overdue equal to 1 turns it red,
        // and any other value leaves it gray.
        baseViewHolder.setGone(R.id.tv_task_time,!TextUtils.isEmpty(item.startTime));
        baseViewHolder.setText(R.id.tv_task_time, DateUtils.formatTimeTwo(item.startTime, item.endTime));
        //判断任务是否逾期 逾期标红的
        baseViewHolder.setTextColor(R.id.tv_task_time,baseViewHolder.itemView.getResources().getColor(item.overdue==1? R.color.cFF4545:R.color.c606266));
        baseViewHolder.addOnClickListener(R.id.acb_task_ok);
        // The checkbox is shown only for tasks whose isClaime is false, and its clicks go to the
        // item-child click listener.
        baseViewHolder.setGone(R.id.acb_task_ok,!item.isClaime);//是否显示复选框
        // Status 4 strikes through the name, checks the box and dims the row to half opacity. The
        // else branch clears only that flag with a mask, so other paint flags survive.
        if (item.status == 4){
            tvTaskName.setPaintFlags(tvTaskName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            baseViewHolder.setChecked(R.id.acb_task_ok,true);
            baseViewHolder.setAlpha(R.id.cl_view,0.5f);
        }else {
            baseViewHolder.setAlpha(R.id.cl_view,1.0f);
            baseViewHolder.setChecked(R.id.acb_task_ok,false);
            tvTaskName.setPaintFlags(tvTaskName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Priority 1 and 2 get their own backgrounds; every other value, including 0, uses the
        // first.
        switch (item.priority){
            case 1:
                baseViewHolder.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_2);
                break;
            case 2:
                baseViewHolder.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_3);
                break;
            default:
                baseViewHolder.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_1);
                break;
        }
        // The arrow shows for any non-zero parentId.
        baseViewHolder.setGone(R.id.iv_son,item.parentId == 0?false:true);//子任务前箭头

    }
}

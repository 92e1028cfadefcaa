/*
 * Binds task search results. Each row shows the task name, its time span, its project and a
 * priority marker, and gets a completion checkbox. Completed tasks are struck through and faded.
 * Taps on the checkbox go to the adapter's child-click listener, so the screen can toggle the
 * task.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;

public class SearchTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {


    public SearchTaskAdapter(int layoutResId, @Nullable List<TaskBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        TextView tvTaskName = (TextView) helper.getView(R.id.tv_task_name);
        // Falls back to the plain name when there is no highlighted HTML.
        if(TextUtils.isEmpty(item.highLightName))
            tvTaskName.setText(item.name);
        else
            tvTaskName.setText(Html.fromHtml(item.highLightName));
        // Shows the time only when startTime is set; the text below is still formatted even when
        // the view is hidden.
        helper.setGone(R.id.tv_task_time, !TextUtils.isEmpty(item.startTime));
        helper.setText(R.id.tv_task_time, DateUtils.formatTimeTwo(item.startTime, item.endTime));
        // overdue == 1 picks the cFF4545 color and any other value picks c606266; both cases set a
        // color, so a reused row never keeps the previous task's color.
        helper.setTextColor(
                R.id.tv_task_time, helper.itemView.getResources().getColor(item.overdue == 1 ? R.color.cFF4545 : R.color.c606266));
        helper.setText(R.id.tv_task_user, TextUtils.isEmpty(item.projectNameNote) ? item.projectName : item.projectNameNote);
        // Priority 1 maps to background_2 and 2 to background_3; any other value, 0 included,
        // falls to background_1.
        switch (item.priority) {
            
            case 1:
                helper.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_2);
                break;
            case 2:
                helper.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_3);
                break;
            default:
                helper.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_1);
                break;
        }
        // Status 4 is the completed state. Both branches set all three properties (strike, check,
        // alpha) because holders are reused, so an open task never inherits a finished task's
        // look.
        if(item.status == 4) {
            // OR adds only the strike-through bit and keeps the other paint flags; the else branch
            // clears only that bit with AND-NOT.
            tvTaskName.setPaintFlags(tvTaskName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setChecked(R.id.acb_task_ok, true);
            helper.setAlpha(R.id.cl_view,0.5f);
        } else {
            helper.setAlpha(R.id.cl_view,1f);
            helper.setChecked(R.id.acb_task_ok, false);
            tvTaskName.setPaintFlags(tvTaskName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        }
        helper.addOnClickListener(R.id.acb_task_ok);

        // The sub-task icon shows only when parentId is non-zero, that is, when the task has a
        // parent.
        helper.setGone(R.id.iv_son, item.parentId == 0 ? false : true);
    }
}

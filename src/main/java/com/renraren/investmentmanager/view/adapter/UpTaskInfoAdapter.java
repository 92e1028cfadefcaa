/*
 * Binds task rows with a name, a time range, a completion checkbox, a priority marker and a
 * sub-task icon. Tapping the checkbox posts a TaskCheckEvent with the task id and new checked
 * state on the default RxBus, so any subscriber can act on it. Completed rows are struck through
 * and dimmed.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskVoBean;
import com.renraren.investmentmanager.event.TaskCheckEvent;
import com.renraren.investmentmanager.utils.DateUtils;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class UpTaskInfoAdapter extends BaseQuickAdapter<TaskVoBean, BaseViewHolder> {

    /**
     * One field shared by all rows. It holds the state of the last row bound or the last checkbox
     * tapped, not that of any single task.
     */
    private boolean completed;

    public UpTaskInfoAdapter(int layoutResId, @Nullable List<TaskVoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskVoBean item) {
        TextView tvTaskName = (TextView) helper.getView(R.id.tvTaskName);
        tvTaskName.setText(item.name);
        View tvTime = helper.getView(R.id.tvTime);
        // The time view is visible only when both times are non-null. Its text and colour are
        // written in every case.
        tvTime.setVisibility((item.startTime != null && item.endTime != null) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tvTime, DateUtils.formatTimeTwo(item.startTime, item.endTime));
        helper.setTextColor(R.id.tvTime, helper.itemView.getResources().getColor(item.overdue == 1 ? R.color.cFF4545 : R.color.c606266));

        CheckBox checkBox = (AppCompatCheckBox) helper.getView(R.id.acb_task_ok);
        // Status 4 means done: the name is struck through, the box checked and the card dimmed.
        // Otherwise the strike bit is cleared with & ~, alpha goes back to 1 and the box is
        // unchecked, so recycled rows lose the old state.
        if (item.status == 4) {
            tvTaskName.setPaintFlags(tvTaskName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setChecked(R.id.acb_task_ok, true);
            helper.setAlpha(R.id.cl_view, .5f);
            completed = true;
        } else {
            helper.setAlpha(R.id.cl_view, 1f);
            helper.setChecked(R.id.acb_task_ok, false);
            tvTaskName.setPaintFlags(tvTaskName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            completed = false;
        }
        // A new listener is set on each bind and replaces the previous one, so a recycled checkbox
        // posts the id of the item now bound to it.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the checkbox has already toggled itself; take this row's new state
                completed = ((CheckBox) v).isChecked();
                RxBus.getDefault().post(new TaskCheckEvent(item.id, completed));
            }
        });
        // Priorities 0 to 2 each pick a shape. Any other value sets no background here.
        switch (item.priority) {
            case 0:
                helper.setBackgroundRes(R.id.viewState, R.drawable.shape_task_background_1);
                break;
            case 1:
                helper.setBackgroundRes(R.id.viewState, R.drawable.shape_task_background_2);
                break;
            case 2:
                helper.setBackgroundRes(R.id.viewState, R.drawable.shape_task_background_3);
                break;
            default:
                break;
        }
        // Top-level tasks, with parentId 0, hide the sub-task icon as GONE.
        helper.setGone(R.id.iv_son, item.parentId != 0);
    }
}

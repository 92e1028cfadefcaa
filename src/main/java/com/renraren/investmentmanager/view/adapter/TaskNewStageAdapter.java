/*
 * Binds each TaskBean to one task row. The row shows the name, a highlighted or restored card
 * background, an optional time range, up to five executor avatars, completion counts, a state
 * badge with tinted backgrounds, and tag chips built at bind time. Most sections write their views
 * in both branches, because a recycled row keeps whatever the previous item set. Clicks on the
 * executor avatars and on the check shadow are registered with the adapter, so the host gets them
 * through its child click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.bean.TaskStateBean;
import com.renraren.investmentmanager.ui.HeadTaskView;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class TaskNewStageAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    /**
     * The five avatar slots, filled in executor-list order. The array length caps how many
     * executors one row can show.
     */
    public final int[] executorIds = {R.id.executor1, R.id.executor2, R.id.executor3, R.id.executor4, R.id.executor5};

    public TaskNewStageAdapter(@Nullable List<TaskBean> data) {
        super(R.layout.item_task_stage_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        Resources resources = helper.itemView.getResources();
        TaskStateBean taskStateBean = item.taskStateBean;
        TextView tv = helper.getView(R.id.tv_task_name);
        tv.setText(item.name);
        View clView = helper.getView(R.id.cl_view);
        // The tag is only set the first time this view is bound, so it holds the layout default
        // and not a background that a later isLocate row applied.
        if (clView.getTag(R.id.cl_view) == null) {
            // Keep the layout's own background so a recycled row can get it back.
            clView.setTag(R.id.cl_view, new Drawable[]{clView.getBackground()});
        }
        // Located rows get the blue shape and all others get the saved default back. Without the
        // else branch, a row recycled from a located item would stay highlighted.
        if (item.isLocate) {
            helper.setBackgroundRes(R.id.cl_view, R.drawable.shape_edittext_blue_background);
        } else {
            clView.setBackground(((Drawable[]) clView.getTag(R.id.cl_view))[0]);
        }
        // 时间
        if (TextUtils.isEmpty(item.startTime) && TextUtils.isEmpty(item.endTime)) {
            // setGone takes a visible flag: false hides the view as GONE and true shows it. The
            // time block is hidden only when both start and end are empty, so if only one is set,
            // formatTimeTwo still receives the other, empty, value.
            helper.setGone(R.id.isTimeShow, false);
        } else {
            helper.setGone(R.id.isTimeShow, true);
            helper.setText(R.id.taskTime, DateUtils.formatTimeTwo(item.startTime, item.endTime));
            // Only overdue == 1 picks the warning colour; any other value uses the normal text
            // colour.
            helper.setTextColor(R.id.taskTime, resources.getColor(item.overdue == 1 ? R.color.cFF4545 : R.color.c606266));
        }
        //执行人
        for (int id : executorIds) {
            // All five slots are hidden first, so a recycled row that had more executors shows
            // none of the old avatars. setVisible(false) makes them INVISIBLE, so the slots keep
            // their space.
            helper.setVisible(id, false);
        }
        // A null state, a null list and an empty list all hide the executor group.
        if (taskStateBean == null
                || taskStateBean.getExecutorList() == null
                || taskStateBean.getExecutorList().isEmpty()) {
            helper.setGone(R.id.isExecutorShow, false);
        } else {
            helper.setGone(R.id.isExecutorShow, true);
            for (int i = 0; i < taskStateBean.getExecutorList().size(); i++) {
                // With seven executors, slots 0 to 4 are filled and the loop stops at i = 5.
                if (i >= executorIds.length) {
                    break;
                }
                View view = helper.getView(executorIds[i]);
                // A slot that is not a HeadTaskView is skipped and stays hidden.
                if (view instanceof HeadTaskView) {
                    HeadTaskView headTaskView = (HeadTaskView) view;
                    headTaskView.setVisibility(View.VISIBLE);
                    TaskDescBean.TaskExecutorsBean taskExecutorsBean = taskStateBean.getExecutorList().get(i);
                    headTaskView.setHead(taskExecutorsBean.userImg, taskExecutorsBean.name);
                    headTaskView.setFlag(taskExecutorsBean.isComplete == 1);
                    // The executor bean is stored on the avatar so the child-click handler can
                    // tell which executor was tapped.
                    headTaskView.setTag(R.id.tag_crm_id, taskExecutorsBean);
                    helper.addOnClickListener(executorIds[i]);
                }
            }
        }

        //自己执行的
        helper.setChecked(R.id.acb_task_ok, item.status == 4);
        if (taskStateBean != null) {
            // and_others is formatted with the total task count. Progress reads complete/total
            // followed by the completed string: 3 of 5 done gives "3/5" plus that string. Without
            // state, both are cleared so no stale text stays.
            helper.setText(R.id.executorNum, ResourceUtils.getStringById(R.string.and_others, taskStateBean.getTaskNum()));
            helper.setText(R.id.executorProgress, taskStateBean.getCompleteTaskNum() + "/" + taskStateBean.getTaskNum() + ResourceUtils.getStringById(R.string.completed));
        } else {
            helper.setText(R.id.executorNum, "");
            helper.setText(R.id.executorProgress, "");
        }
        helper.addOnClickListener(R.id.task_ok_shadow);
        // The sub-task icon is shown for any nonzero parentId; otherwise it becomes INVISIBLE and
        // keeps its space.
        helper.setVisible(R.id.iv_son, item.parentId != 0);
        TextView taskState = helper.getView(R.id.taskState);
        View taskStateRootView = helper.getView(R.id.taskStateRootView);
        // Badge precedence is closeFlag 1, then status 4, then overdue 1, then no badge, so a task
        // that is both closed and completed shows as closed. The closed and completed branches
        // strike the name and dim the card. The other two clear the strike bit with & ~ and reset
        // alpha to 1, which is needed because paint flags and alpha persist on recycled views.
        if (item.closeFlag == 1) {
            tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setAlpha(R.id.cl_view, .5f);
            taskState.setVisibility(View.VISIBLE);
            taskState.setText(ResourceUtils.getStringById(R.string.closed));
            taskState.setTextColor(Color.parseColor("#FF909399"));
            Drawable drawable = resources.getDrawable(R.drawable.shape_cauto_r0_r20_r20_r0);
            // Each branch loads the badge and root shapes, wraps them and tints them with its own
            // fixed colours.
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, Color.parseColor("#FFF3F3F5"));
            taskState.setBackground(drawable);
            Drawable mDrawable = resources.getDrawable(R.drawable.shape_task_item_background);
            mDrawable = DrawableCompat.wrap(mDrawable);
            DrawableCompat.setTint(mDrawable, Color.parseColor("#FFC0C4CC"));
            taskStateRootView.setBackground(mDrawable);
        } else if (item.status == 4) {
            tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setAlpha(R.id.cl_view, .5f);
            taskState.setVisibility(View.VISIBLE);
            taskState.setText(ResourceUtils.getStringById(R.string.completed));
            taskState.setTextColor(Color.parseColor("#FF13A839"));
            Drawable drawable = resources.getDrawable(R.drawable.shape_cauto_r0_r20_r20_r0);
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, Color.parseColor("#FFE9F9EE"));
            taskState.setBackground(drawable);
            Drawable mDrawable = resources.getDrawable(R.drawable.shape_task_item_background);
            mDrawable = DrawableCompat.wrap(mDrawable);
            DrawableCompat.setTint(mDrawable, Color.parseColor("#FF68C23A"));
            taskStateRootView.setBackground(mDrawable);
        } else if (item.overdue == 1) {
            tv.setPaintFlags(tv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            helper.setAlpha(R.id.cl_view, 1f);
            taskState.setVisibility(View.VISIBLE);
            taskState.setText(ResourceUtils.getStringById(R.string.overdue));
            taskState.setTextColor(Color.parseColor("#FFFF4545"));
            Drawable drawable = resources.getDrawable(R.drawable.shape_cauto_r0_r20_r20_r0);
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, Color.parseColor("#FFFFECEC"));
            taskState.setBackground(drawable);
            Drawable mDrawable = resources.getDrawable(R.drawable.shape_task_item_background);
            mDrawable = DrawableCompat.wrap(mDrawable);
            DrawableCompat.setTint(mDrawable, Color.parseColor("#FFF56C6C"));
            taskStateRootView.setBackground(mDrawable);
        } else {
            tv.setPaintFlags(tv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            helper.setAlpha(R.id.cl_view, 1f);
            // INVISIBLE rather than GONE keeps the badge's space in the layout. Its old text and
            // colours stay but are not seen.
            taskState.setVisibility(View.INVISIBLE);
            Drawable mDrawable = resources.getDrawable(R.drawable.shape_task_item_background);
            mDrawable = DrawableCompat.wrap(mDrawable);
            DrawableCompat.setTint(mDrawable, Color.parseColor("#FF0080FF"));
            taskStateRootView.setBackground(mDrawable);
        }

        // A null state is treated the same as an empty tag list.
        List<TaskDescBean.TaskTag> tagList = taskStateBean == null ? null : taskStateBean.getTagList();
        if (tagList == null || tagList.isEmpty()) {
            helper.setGone(R.id.isTagShow, false);
        } else {
            helper.setGone(R.id.isTagShow, true);
            LinearLayout linearLayout = helper.getView(R.id.taskTagsLayout);
            // Chips are created fresh on every bind, so the old ones are removed first; otherwise
            // a recycled row would pile up chips.
            linearLayout.removeAllViews();
            for (TaskDescBean.TaskTag tag : tagList) {
                TextView textView = new TextView(helper.itemView.getContext());
                textView.setText(tag.getTagName());
                // Padding is in raw pixels, while the right margin is converted from 5 dp.
                // setTextSize(10) is in sp.
                textView.setPadding(10, 5, 10, 5);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = ScreenUtil.dip2px(5);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(10);
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // read, which fails the whole bind.
                int tagColor = Color.parseColor(tag.getTagColor());
                textView.setTextColor(tagColor);
                // mutate() gives this chip its own drawable state, so tinting it does not carry
                // over to other chips built from the same resource.
                Drawable mDrawable = resources.getDrawable(R.drawable.shape_cauto_r4_r4_r4_r4).mutate();
                mDrawable = DrawableCompat.wrap(mDrawable);
                // The background is the tag colour's RGB at alpha 50 of 255. For example, a tag
                // colour with red 255, green 0 and blue 0 gives argb(50, 255, 0, 0).
                DrawableCompat.setTint(mDrawable,
                        Color.argb(50, Color.red(tagColor), Color.green(tagColor), Color.blue(tagColor)));
                textView.setBackground(mDrawable);
                linearLayout.addView(textView, layoutParams);
            }
        }
    }
}

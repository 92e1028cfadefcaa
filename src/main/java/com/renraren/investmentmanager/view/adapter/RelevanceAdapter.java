/*
 * Renders each stage as a title with its task count in parentheses, next to an arrow icon. The
 * arrow image depends on whether the stage has any tasks. Taps on the arrow reach the caller
 * through the library's item-child click callback.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.ui.ShowLineTextView;

import java.util.List;

public class RelevanceAdapter extends BaseQuickAdapter<RelevanceTaskBean, BaseViewHolder> {
    public RelevanceAdapter(int layoutResId, @Nullable List<RelevanceTaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceTaskBean item) {
        //显示阶段名，及阶段下面的任务数量
        ShowLineTextView showLineTextView = helper.getView(R.id.tvTile);
        // For a stage named "Review" with taskCount 3, num is "(3)", so the view gets "Review(3)",
        // the length 3 and the suffix "(3)".
        String num = "(" + item.taskCount + ")";
        showLineTextView.setMyText(item.stageName + num, num.length(), num);
        ImageView ivDown = helper.getView(R.id.iv_go_down);
        // Only a count of exactly zero picks the no-down image. Every other value picks the down
        // image.
        if (item.taskCount!=0) {
            ivDown.setImageResource(R.mipmap.img_project_down);
        } else {
            ivDown.setImageResource(R.mipmap.img_project_no_down);
        }
        helper.addOnClickListener(R.id.iv_go_down);
    }
}

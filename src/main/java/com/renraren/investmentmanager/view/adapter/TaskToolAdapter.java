/*
 * Shows each tool's name and description, plus a more icon whose visibility is fixed per adapter
 * by the finished flag.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskToolBean;

import java.util.List;

public class TaskToolAdapter extends BaseQuickAdapter<TaskToolBean, BaseViewHolder> {

    /**
     * Set only by the three-argument constructor. It defaults to false, so the two-argument
     * constructor always shows ivMore.
     */
    private boolean finished;

    public TaskToolAdapter(int layoutResId, @Nullable List<TaskToolBean> data) {
        super(layoutResId, data);
    }

    public TaskToolAdapter(int layoutResId, @Nullable List<TaskToolBean> data, boolean isFinish) {
        super(layoutResId, data);
        this.finished = isFinish;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskToolBean item) {
        helper.setText(R.id.tvName, item.name);
        helper.setText(R.id.tvDesc, item.description);
        helper.setGone(R.id.ivMore, !finished);
        // The click is registered on every bind and reaches the host through the adapter's child
        // click listener.
        helper.addOnClickListener(R.id.ivMore);
    }
}

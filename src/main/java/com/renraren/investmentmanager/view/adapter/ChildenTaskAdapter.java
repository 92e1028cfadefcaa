/*
 * Binds each child task of a TaskDescBean into a list row: the title shows the task name, rows
 * whose status is 4 are struck through and faded, and taps on the more icon reach the adapter's
 * child-click listener.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskDescBean;

import java.util.List;

public class ChildenTaskAdapter extends BaseQuickAdapter<TaskDescBean.Childrens, BaseViewHolder> {
    public ChildenTaskAdapter(int layoutResId, @Nullable List<TaskDescBean.Childrens> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDescBean.Childrens item) {
        helper.setText(R.id.tvTitle, item.name);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.name);

        // Both branches set the strike flag and the alpha, because a reused holder keeps the look
        // of the row it last showed; OR and AND-NOT change only the strike bit and keep every
        // other paint flag.
        if (item.status == 4) {
            tvTitle.setPaintFlags(tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setAlpha(R.id.cl_view, 0.5f);
        } else {
            helper.setAlpha(R.id.cl_view, 1f);
            tvTitle.setPaintFlags(tvTitle.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        helper.addOnClickListener(R.id.ivMore);
    }
}

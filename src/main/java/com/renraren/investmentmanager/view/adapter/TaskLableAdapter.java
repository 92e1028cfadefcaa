/*
 * Binds a task label row: the tag's name, a color swatch filled with the tag's color, and a
 * checkbox reflecting whether the tag is selected.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskLableBean;

import java.util.List;

public class TaskLableAdapter extends BaseQuickAdapter<TaskLableBean, BaseViewHolder> {

    public TaskLableAdapter(int layoutResId, @Nullable List<TaskLableBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskLableBean item) {
        helper.setText(R.id.tv_lable_name, item.tagName);
        // tagColor must be a color string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise parsing throws and the bind fails.
        helper.setBackgroundColor(R.id.view26, Color.parseColor(item.tagColor));

        View view = helper.getView(R.id.view26);
        // bg_ad must be a GradientDrawable or the cast fails. mutate() gives this view its own
        // drawable state, so setColor does not recolor other views that share the resource. The
        // result replaces the plain background set just above.
        GradientDrawable background = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_ad).mutate();
        background.setColor(Color.parseColor(item.tagColor));
        view.setBackground(background);

        helper.setChecked(R.id.acb_checkbox, item.isSelect);
    }
}

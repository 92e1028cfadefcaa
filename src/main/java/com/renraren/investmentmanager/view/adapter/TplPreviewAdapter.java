/*
 * Previews a task template as a list of task names. Each name has a state marker whose background
 * shape is chosen by priority.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskTplBean;

import java.util.List;

public class TplPreviewAdapter extends BaseQuickAdapter<TaskTplBean.DataBean, BaseViewHolder> {

    public TplPreviewAdapter(int layoutResId, @Nullable List<TaskTplBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTplBean.DataBean item) {
        helper.setText(R.id.tv_task_name, item.name);
        // Priorities 1 and 2 get their own shapes. 0 and any other value fall to the first shape,
        // because default shares the case-0 branch: priority 5 gets shape_task_background_1.
        switch (item.priority) {
            case 0:
            default:
                helper.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_1);
                break;
            case 1:
                helper.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_2);
                break;
            case 2:
                helper.setBackgroundRes(R.id.view_state, R.drawable.shape_task_background_3);
                break;
        }
    }
}

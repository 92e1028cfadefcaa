/*
 * Binds each notice card to a title and a nested RecyclerView that lists the card's content
 * through TaskCardContentAdapter. A "has more" view is shown when there are more than two entries.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.TaskNoticeCardBean;

import java.util.List;

public class TaskStaticCardAdapter extends BaseQuickAdapter<TaskNoticeCardBean.ImJsonData, BaseViewHolder> {

    public TaskStaticCardAdapter(int layoutResId, @Nullable List<TaskNoticeCardBean.ImJsonData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskNoticeCardBean.ImJsonData item) {
        // Concatenating with "" turns a null typeName into the text "null" instead of passing
        // null.
        helper.setText(R.id.tv_title, item.typeName + "");
        RecyclerView mhrContentAdapter = helper.getView(R.id.mhr_content);
        // A new inner adapter is built on each bind and replaces whatever a recycled card held.
        // Three content entries show tv_has_more; two hide it.
        mhrContentAdapter.setAdapter(new TaskCardContentAdapter(R.layout.item_task_card_content, item.content));
        helper.setGone(R.id.tv_has_more, item.content.size() > 2);
    }
}

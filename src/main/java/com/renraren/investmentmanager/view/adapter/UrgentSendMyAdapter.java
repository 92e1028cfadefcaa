/*
 * Lists the recipients of a sent urgent message as a row of names, each with a read or unread
 * icon.
 */
package com.renraren.investmentmanager.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UrgentMessageBean;

import java.util.List;

public class UrgentSendMyAdapter extends BaseQuickAdapter<UrgentMessageBean.AITEBean, BaseViewHolder> {

    /**
     * The same list handed to the superclass, kept to find the last position.
     */
    List<UrgentMessageBean.AITEBean> users;

    public UrgentSendMyAdapter(int layoutResId, @Nullable List<UrgentMessageBean.AITEBean> data) {
        super(layoutResId, data);
        users = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UrgentMessageBean.AITEBean item) {

        StringBuilder builder = new StringBuilder();
        // Every name but the last gets a trailing comma: with three users, positions 0 and 1 show
        // "A," and "B," while position 2 shows "C".
        if (users.size() - 1 == helper.getAdapterPosition()) {
            builder.append(item.userName);
        } else {
            builder.append(item.userName).append(",");
        }
        helper.setText(R.id.name, builder.toString());

        ImageView mView = helper.getView(R.id.ivRead);
        mView.setImageResource(item.isRead ? R.mipmap.icon_tag_read : R.mipmap.icon_tag_unread);
    }

}

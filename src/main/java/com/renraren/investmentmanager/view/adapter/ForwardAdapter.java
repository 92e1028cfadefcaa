/*
 * Binds chat sessions offered as forward targets to a fixed row layout that shows only a 36-size
 * avatar.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class ForwardAdapter extends BaseQuickAdapter<ChatSessionsBean, BaseViewHolder> {

    public ForwardAdapter(@Nullable List<ChatSessionsBean> data) {
        super(R.layout.item_forward_header, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatSessionsBean item) {
        HeadPortraitView headPortraitView = helper.getView(R.id.user_header);
        headPortraitView.setHeadSize(36);
        // The numeric session type is converted with HEAD_TYPE.matchOpCode, so the avatar style
        // follows the session kind, along with the session's image and name.
        headPortraitView.setHead(HEAD_TYPE.matchOpCode(item.type), item.getImage(), item.getName());
    }
}

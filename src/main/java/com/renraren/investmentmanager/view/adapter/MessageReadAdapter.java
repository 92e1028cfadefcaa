/*
 * Lists chat users, binding each row's name text and a HeadPortraitView that receives the user's
 * image and name at head size 36.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class MessageReadAdapter extends BaseQuickAdapter<ChatUserInfoBean, BaseViewHolder>{
    public MessageReadAdapter(int layoutResId, @Nullable List<ChatUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatUserInfoBean item) {
        helper.setText(R.id.tv_user_name, item.userName);
        HeadPortraitView headPortraitView = helper.getView(R.id.user_header);
        headPortraitView.setHeadSize(36);
        headPortraitView.setHead(item.userImg, item.userName);
    }
}

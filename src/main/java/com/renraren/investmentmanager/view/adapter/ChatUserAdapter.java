/*
 * Lists group members as avatar cells in the item_create_group layout. Items with id -1 and -2 are
 * control cells drawn with the JOIN_HEAD and DELETE_HEAD heads and an empty name. Other items show
 * the user's image and a name shortened by formatName.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class ChatUserAdapter extends BaseQuickAdapter<ChatUserInfoBean, BaseViewHolder> {

    public ChatUserAdapter(@Nullable List<ChatUserInfoBean> data) {
        super(R.layout.item_create_group, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatUserInfoBean item) {
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView4);
        headPortraitView.setHeadSize(36);
        // tv_ower is visible only at adapter position 0 and hidden at every other position.
        helper.setGone(R.id.tv_ower, helper.getAdapterPosition() == 0);
        if (item.id == -1) {
            headPortraitView.setHead(HEAD_TYPE.JOIN_HEAD, "", "");
            helper.setText(R.id.tv_user_name, "");
        } else if (item.id == -2) {
            headPortraitView.setHead(HEAD_TYPE.DELETE_HEAD, "", "");
            helper.setText(R.id.tv_user_name, "");
        } else {
            headPortraitView.setHead(item.userImg, item.userName);
            helper.setText(R.id.tv_user_name, formatName(item.userName));
        }
        // The delete icon is hidden on every cell.
        helper.setGone(R.id.iv_delete, false);
    }

    /**
     * Names longer than four characters are cut to the first four plus "...", for example
     * "Alexander" becomes "Alex...". Shorter names are returned unchanged.
     */
    public String formatName(String name) {
        return name.length() > 4 ? name.substring(0, 4) + "..." : name;
    }
}

/*
 * Binds group members to rows with an optional checkbox, an owner tag and an avatar. The moreMode
 * flag is set in the constructor or by setSelectModel. It decides whether the checkbox shows and
 * whether it can appear checked.
 */
package com.renraren.investmentmanager.view.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class GroupMemberAdapter extends BaseQuickAdapter<ChatUserInfoBean, BaseViewHolder> {
    private boolean moreMode;

    public GroupMemberAdapter(int item_group_user, List<ChatUserInfoBean> currentUsers, boolean isMore) {
        super(item_group_user, currentUsers);
        moreMode = isMore;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatUserInfoBean item) {
        helper.setGone(R.id.acb_checkbox, moreMode);
        // Checked requires both moreMode and isSelect, so switching multi-select off clears the
        // check on the next bind even while isSelect stays true.
        helper.setChecked(R.id.acb_checkbox, moreMode && item.isSelect);
        if (TextUtils.isEmpty(item.highLigthName)) {
            // userName also goes through Html.fromHtml, so any markup in it is rendered rather
            // than shown as text.
            helper.setText(R.id.tv_name, Html.fromHtml(item.userName));
        } else {
            helper.setText(R.id.tv_name, Html.fromHtml(item.highLigthName));
        }
        helper.setGone(R.id.tv_ower, item.isOwer);
        HeadPortraitView headPortraitView = helper.getView(R.id.hpv_view);
        headPortraitView.setHeadSize(36);
        // A crmId equal to "-1" selects the AT_HEAD avatar style; any other id uses the
        // image-and-name form.
        if (TextUtils.equals("-1", item.crmId)) {
            headPortraitView.setHead(HEAD_TYPE.AT_HEAD, item.userImg, item.userName);
        } else {
            headPortraitView.setHead(item.userImg, item.userName);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectModel(boolean isMore) {
        moreMode = isMore;
    }

}

/*
 * Binds group users with a checkbox whose visibility depends on actionModel. In Delete mode it
 * shows for every non-owner, in Select mode it shows for everyone, and otherwise it is hidden.
 * Names use search highlighting when present, and crmId chooses the avatar style.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

public class GroupUserAdapter extends BaseQuickAdapter<ChatUserInfoBean, BaseViewHolder> {
    public ActionModel actionModel;

    public GroupUserAdapter(int item_group_user, List<ChatUserInfoBean> currentUsers) {
        super(item_group_user, currentUsers);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatUserInfoBean item) {
        // Owners get no checkbox in Delete mode; every other user gets one, checked according to
        // isSelect.
        if (actionModel == ActionModel.Delete) {
            helper.setGone(R.id.acb_checkbox, !item.isOwer);
            helper.setChecked(R.id.acb_checkbox, item.isSelect);
        } else if (actionModel == ActionModel.Select) {
            helper.setGone(R.id.acb_checkbox, true);
            helper.setChecked(R.id.acb_checkbox, item.isSelect);
        } else {
            helper.setGone(R.id.acb_checkbox, false);
        }
        if (TextUtils.isEmpty(item.highLigthName)) {
            helper.setText(R.id.tv_name, item.userName);
        } else {
            helper.setText(R.id.tv_name, Html.fromHtml(item.highLigthName));
        }
        helper.setGone(R.id.tv_ower, item.isOwer);
        HeadPortraitView headPortraitView = helper.getView(R.id.hpv_view);
        headPortraitView.setHeadSize(36);
        // A crmId equal to "-1" uses the AT_HEAD avatar style; all other users use the
        // image-and-name form.
        if (TextUtils.equals("-1", item.crmId)) {
            headPortraitView.setHead(HEAD_TYPE.AT_HEAD, item.userImg, item.userName);
        } else {
            headPortraitView.setHead(item.userImg, item.userName);
        }
    }

    /**
     * Takes effect only for rows bound after this call, so visible rows need a rebind to show the
     * new mode.
     */
    public void setActionModel(ActionModel actionModel) {
        this.actionModel = actionModel;
    }
}

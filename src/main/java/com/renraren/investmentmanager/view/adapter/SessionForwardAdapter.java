/*
 * Renders chat sessions as rows in a forward-target list that runs in one of two modes. With
 * isDelete false each row shows a checkbox mirroring the session's isSelect flag. With isDelete
 * true it shows a delete icon whose clicks reach the adapter's child-click listener. Group
 * sessions get a group-kind tag and a member count, while single chats look up the peer in
 * UserInfoManager for the avatar and a service-staff tag.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;

import java.util.List;

import unnamed.UserInfoManager;

public class SessionForwardAdapter extends BaseQuickAdapter<ChatSessionsBean, BaseViewHolder> {

    /**
     * Fixed at construction; it picks between checkbox mode and delete mode for every row.
     */
    private final boolean isDelete;

    public SessionForwardAdapter(int layoutResId, @Nullable List<ChatSessionsBean> data, boolean isDelete) {
        super(layoutResId, data);
        this.isDelete = isDelete;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatSessionsBean item) {
        // A non-empty group name note takes priority over the session name.
        String name = TextUtils.isEmpty(item.getGroupNameNote()) ? item.name : item.getGroupNameNote();
        // Html.fromHtml followed by toString drops any markup, so only plain text is shown.
        helper.setText(R.id.tv_session_name, Html.fromHtml(name).toString());
        helper.setGone(R.id.acb_checkbox, !isDelete);
        helper.setGone(R.id.iv_delete, isDelete);
        helper.addOnClickListener(R.id.iv_delete);
        AppCompatCheckBox appCompatCheckBox = helper.getView(R.id.acb_checkbox);
        // Set on every bind because rows are recycled; otherwise a reused checkbox would keep
        // another session's state.
        appCompatCheckBox.setChecked(item.isSelect);
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadSize(40);
        TextView tv_session_name = helper.getView(R.id.tv_session_name);


        // The type is compared with the group-chat code, and every other type goes down the
        // single-chat path.
        if (item.getType() == CHAT_TYPE.GROUP_CHAT.chatType) {
            //群聊
            tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            Drawable drawable;
            if (TextUtils.equals(item.getGroupType(), GROUP_TYPE.COMMON_GROUP.index)) {
                //普通群聊
                drawable = mContext.getResources().getDrawable(R.mipmap.img_simple_lable);
            } else if (TextUtils.equals(item.getGroupType(), GROUP_TYPE.SYSTEM_PROJECT_GROUP.index) ||
                    TextUtils.equals(item.getGroupType(), GROUP_TYPE.PROJECT_GROUP.index)) {
                //项目群聊
                drawable = mContext.getResources().getDrawable(R.mipmap.img_lable_project);
            } else {
                // Unknown group types fall back to the ordinary group tag.
                drawable = mContext.getResources().getDrawable(R.mipmap.img_simple_lable);
            }
            tv_session_name.setCompoundDrawablePadding(SizeUtils.dp2px(10));
            tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            headPortraitView.setHead(HEAD_TYPE.matchOpCode(item.type), item.image, item.name);
            helper.setGone(R.id.tv_session_message, true);
            // In delete mode the count line stays visible but blank; otherwise it reads, for
            // example, 12人 for a count of 12.
            helper.setText(R.id.tv_session_message, isDelete ? "" : item.count + "人");
        } else {
            //单聊
            UserInfoBean userBean = UserInfoManager.getInstance().getUserByCRMId(item.to);
            if (userBean != null) {
                //客服部人员标签
                if (TextUtils.equals("1", userBean.isServerStaff)) {
                    tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.img_service_lable);
                    tv_session_name.setCompoundDrawablePadding(SizeUtils.dp2px(10));
                    tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                headPortraitView.setHead(HEAD_TYPE.matchOpCode(item.type), userBean.userImg, item.name);
            } else {
                tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                headPortraitView.setHead(HEAD_TYPE.matchOpCode(item.type), item.image, item.name);
            }

            // Single chats show no member-count line.
            helper.setGone(R.id.tv_session_message, false);
        }

    }
}

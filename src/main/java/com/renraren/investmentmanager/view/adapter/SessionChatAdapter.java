package com.renraren.investmentmanager.view.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.widget.MsgView;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.AT_STATE;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.DISTURB_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

import unnamed.ChatMessageManager;
import unnamed.UserInfoManager;

/**
 * Session list rows showing avatar, name label, time, unread badge, send state and a message
 * preview that may carry at, draft, read or muted prefixes.
 */
public class SessionChatAdapter extends BaseQuickAdapter<ChatSessionsBean, BaseViewHolder> {

    /**
     * Current user's id, used to format previews and to skip the read marker when the session
     * target is the user.
     */
    private String crmId;

    public SessionChatAdapter(int layout, @Nullable List<ChatSessionsBean> data, String crmId) {
        super(layout, data);
        this.crmId = crmId;
    }

    /**
     * 设置红点样式
     */
    private void setRedDot(BaseViewHolder helper, ChatSessionsBean item) {
        MsgView rtv_msg_tip = helper.getView(R.id.rtv_msg_tip);
        // A count of zero or below hides the badge; 1 to 99 shows the number; above 99 shows
        // "99+", e.g. 150 gives "99+".
        if (item.unreadNum <= 0) {
            rtv_msg_tip.setVisibility(View.GONE);
        } else if (item.unreadNum > 0 && item.unreadNum <= 99) {
            rtv_msg_tip.setVisibility(View.VISIBLE);
            // Muted sessions show only a small dot with no text.
            if (item.disturb == DISTURB_TYPE.OPEN_DISTURB.id) {
                rtv_msg_tip.setText("");
                setRedDotViewParams(rtv_msg_tip, false);
            } else {
                rtv_msg_tip.setText(String.valueOf(item.unreadNum));
                setRedDotViewParams(rtv_msg_tip, true);
            }
        } else {
            rtv_msg_tip.setVisibility(View.VISIBLE);
            if (item.disturb == DISTURB_TYPE.OPEN_DISTURB.id) {
                rtv_msg_tip.setText("");
                setRedDotViewParams(rtv_msg_tip, false);
            } else {
                rtv_msg_tip.setText("99+");
                setRedDotViewParams(rtv_msg_tip, true);
            }
        }
    }


    /**
     * 设置会话名称标签
     * 头像展示，名字后标签类型
     */
    private void setSessionNameTag(BaseViewHolder helper, ChatSessionsBean item, HeadPortraitView headPortraitView) {
        TextView tv_session_name = helper.getView(R.id.tv_session_name);

        // System, approval and notice sessions are matched by substrings of the target id and get
        // no name label.
        if (item.to.contains("sys_msg")) {
            //系统消息
            headPortraitView.setHead(HEAD_TYPE.SYS_MSG, "", item.name);
            // Every branch resets the compound drawables, because a recycled row would otherwise
            // keep the previous row's label.
            tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (item.to.contains("approval_msg")) {
            //审批消息
            headPortraitView.setHead(HEAD_TYPE.AUDIT_HEAD, "", item.name);
            tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (item.to.contains("org_msg")) {
            //通知
            headPortraitView.setHead(HEAD_TYPE.ORG_HEAD, "", item.name);
            tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (item.getType() == CHAT_TYPE.GROUP_CHAT.chatType) {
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
                drawable = mContext.getResources().getDrawable(R.mipmap.img_simple_lable);
            }
            tv_session_name.setCompoundDrawablePadding(SizeUtils.dp2px(10));
            tv_session_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            headPortraitView.setHead(HEAD_TYPE.matchOpCode(item.type), item.image, item.name);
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
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatSessionsBean item) {
        //名字用groupNameNote
        if (TextUtils.isEmpty(item.getGroupNameNote())) {
            helper.setText(R.id.tv_session_name, Html.fromHtml(item.name));
        } else {
            helper.setText(R.id.tv_session_name, item.getGroupNameNote());
        }
        HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
        headPortraitView.setHeadSize(44);
        // A session without an image clears the avatar and takes this position as its tag.
        if (TextUtils.isEmpty(item.image)) {
            headPortraitView.cleanViewHolder();
            headPortraitView.setTag(R.id.headPortraitView, helper.getAdapterPosition());
        }
        //防止重复加载
        Object tag = headPortraitView.getTag(R.id.headPortraitView);
        // A tag from another position means the view was recycled, so the old avatar is cleared
        // before the new head is set.
        if (tag != null && (int) tag != helper.getAdapterPosition()) {
            headPortraitView.cleanViewHolder();
        }
        setSessionNameTag(helper, item, headPortraitView);
        // The tag is stored after setting the head so the next bind can tell whether the view
        // moved.
        headPortraitView.setTag(R.id.headPortraitView, helper.getAdapterPosition());
        helper.setGone(R.id.iv_on, item.top);
        // lastModifyTime is read as epoch milliseconds by Date.
        helper.setText(R.id.tv_session_time, DateTimeUtil.getTimeFormatTextBy12(new Date(item.lastModifyTime)));
        // INVISIBLE keeps the mute icon's space so the row layout does not shift.
        helper.getView(R.id.iv_close_notice).setVisibility(item.disturb == DISTURB_TYPE.OPEN_DISTURB.id ? View.VISIBLE : View.INVISIBLE);
        //消息数量显示
        setRedDot(helper, item);
        //格式化消息
        ChatBean msg = GsonUtils.fromJson(item.lastMessageText, ChatBean.class);
        ChatMessageBean errorMsgBean = ChatMessageManager.getInstance().getChatLastMsgBySessionIdNoError(item.sessionId);
        String msgInfo = ChatMessageFormatter.getInstance().formatMsg(msg, crmId, item.type);
        //判断是否发送失败
        if (errorMsgBean != null && errorMsgBean.getMessageType() == CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType) {
            helper.setGone(R.id.iv_chat_state, false);
        } else {
            // Only when the stored error id matches this message's seqId does its state drive the
            // icon, and its ext replaces the preview text.
            if (errorMsgBean != null && TextUtils.equals(item.getErrorMsgId(), errorMsgBean.seqId)) {
                if (item.getMessageState() == CHAT_STATE.SUCCESS.messageType) {
                    helper.setGone(R.id.iv_chat_state, false);
                } else if (item.getMessageState() == CHAT_STATE.ERROR.messageType) {
                    helper.setGone(R.id.iv_chat_state, true);
                    helper.setImageResource(R.id.iv_chat_state,R.mipmap.img_chat_error);
                } else {
                    helper.setGone(R.id.iv_chat_state, true);
                    helper.setImageResource(R.id.iv_chat_state,R.mipmap.img_chat_send);
                }
                ChatBean errorChatBean = GsonUtils.fromJson(errorMsgBean.ext, ChatBean.class);
                msgInfo = ChatMessageFormatter.getInstance().formatMsg(errorChatBean, crmId, item.type);
            } else {
                helper.setGone(R.id.iv_chat_state, false);
            }
        }
        // Precedence: an at-me notice with a draft shows both tags and the draft; any other notice
        // with a draft shows only the draft; with no draft the notice tag goes before the message.
        if (!TextUtils.isEmpty(item.notice)) {
            AT_STATE at_state = AT_STATE.matchOpCode(item.notice);
            //判断是否有草稿，草稿优先显示
            if (at_state == AT_STATE.AT_ME && !TextUtils.isEmpty(item.chatDraft)) {
                msgInfo = at_state.htmlDesc + AT_STATE.DRAFT.htmlDesc + item.chatDraft;
            } else if (!TextUtils.isEmpty(item.chatDraft)) {
                msgInfo = AT_STATE.DRAFT.htmlDesc + item.chatDraft;
            } else {
                msgInfo = at_state.htmlDesc + msgInfo;
            }
        } else if (!TextUtils.isEmpty(item.chatDraft)) {
            msgInfo = AT_STATE.DRAFT.htmlDesc + item.chatDraft;
        } else {
            //判断是否是单聊并且是否需要显示是否已读状态
            if (!TextUtils.equals(item.to, crmId) && !TextUtils.isEmpty(msgInfo)
                    && item.isReadLastMessage != null && item.getMessageState() == CHAT_STATE.SUCCESS.messageType) {
                if (item.type == CHAT_TYPE.C2C_CHAT.chatType) {
                    if (item.isReadLastMessage == 1) {
                        msgInfo = "<font color='#909399'>[" + ResourceUtils.getStringById(R.string.read) + "]</font>" + msgInfo;
                    } else if (item.isReadLastMessage == 0) {
                        msgInfo = "<font color='#0062FF'>[" + ResourceUtils.getStringById(R.string.unread) + "]</font>" + msgInfo;
                    }
                }

            }
            // For muted sessions the unread count is added before any read marker, e.g. 5 unread
            // gives "[5" + item text + "]" then the rest.
            if (item.disturb == DISTURB_TYPE.OPEN_DISTURB.id && item.unreadNum != 0) {
                msgInfo = "[" + item.unreadNum + ResourceUtils.getStringById(R.string.item) + "]" + msgInfo;
            }
        }

        helper.setText(R.id.tv_session_message, Html.fromHtml(msgInfo));
    }

    /**
     * 设置红点View的宽高
     *
     * @param view        红点View
     * @param isNoticeOpen 是否开启消息提醒（未开启免打扰）
     */
    public void setRedDotViewParams(MsgView view, boolean isNoticeOpen) {
        // Changing the existing params has no effect until they are set back on the view.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (isNoticeOpen) {
            // Wrap-content width lets the badge grow to fit text such as "99+"; muted mode uses a
            // fixed square of 8.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = SizeUtils.dp2px(16);
        } else {
            params.width = SizeUtils.dp2px(8);
            params.height = SizeUtils.dp2px(8);
        }
        view.setLayoutParams(params);
    }
}

/*
 * Binds the detail list for one urgent message and picks the binding by urgentMessageType. Type 0
 * is the message itself with its read status, 1 is a reply, and 2 is a row that says whether any
 * replies exist. The receiver name, unread count, current user id and message list are not part of
 * the items. setData must supply them before rows bind, because type 2 reads messages and type 0
 * reads the rest. Every item's ext JSON is parsed into a ChatBean for the sender name.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

import unnamed.UserInfoManager;

public class UrgentMsgDescAdapter extends BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder> {

    /**
     * Fields filled by setData and shared by all rows.
     */
    public String receiverName;
    public String crmId;
    public int unReadCount;
    public List<ChatMessageBean> messages;

    /**
     * data must be non-null, as its size is logged at once.
     */
    public UrgentMsgDescAdapter(List<ChatMessageBean> data) {
        super(data);
        LogUtils.e(data.size());
        // Each urgentMessageType value gets its own layout.
        addItemType(0, R.layout.item_urgent_msg_desc_head);
        addItemType(2, R.layout.item_urgent_msg_desc_reply_view);
        addItemType(1, R.layout.item_urgnet_msg_desc_reply);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatMessageBean item) {
        ChatBean chatBean = GsonUtils.fromJson(item.ext, ChatBean.class);
        HeadPortraitView headView = helper.getView(R.id.headView);
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserByCRMId(item.from);
        switch (item.urgentMessageType) {
            case 0:
                // The head row uses a 36 avatar with size 12 text; reply rows use 26 with 10.
                headView.setHeadSize(36);
                headView.setHeadTextSize(12);
                headView.setHead(userInfoBean != null ? userInfoBean.userImg : "", chatBean.fromName);
                helper.setText(R.id.tvName, chatBean.fromName);
                TextView unReadSize = helper.getView(R.id.unReadSize);
                ConstraintLayout mView = helper.getView(R.id.cl_view);
                // cl_view is shown only when the current user sent the message.
                if (TextUtils.equals(crmId, chatBean.from)) {
                    mView.setVisibility(View.VISIBLE);
                } else {
                    mView.setVisibility(View.GONE);
                }
                // One-to-one chats show read or unread; groups show read by all or a count, so an
                // unReadCount of 3 formats _people_unread_ with 3.
                if (item.sessionType != CHAT_TYPE.GROUP_CHAT.chatType) {
                    helper.setText(R.id.tvAccept, ResourceUtils.getStringById(R.string.receiver) + receiverName);
                    unReadSize.setText(unReadCount == 0 ? ResourceUtils.getStringById(R.string.read) : ResourceUtils.getStringById(R.string.unread));
                } else {
                    helper.setText(R.id.tvAccept, ResourceUtils.getStringById(R.string.receiver) + receiverName);
                    unReadSize.setText(unReadCount == 0 ? ResourceUtils.getStringById(R.string.read_by_all) : ResourceUtils.getStringById(R.string._people_unread_, unReadCount));
                }
                // Grey when nobody has unread, blue otherwise.
                unReadSize.setTextColor(Color.parseColor(unReadCount == 0 ? "#C0C4CC" : "#0080FF"));
                FaceManager.handlerEmojiText(helper.<TextView>getView(R.id.tvContent), item.text, false);
                // The head row uses sendTime while replies use timestamp, both as epoch
                // milliseconds.
                helper.setText(R.id.tvTime, DateTimeUtil.getTimeFormatText(new Date(item.sendTime)));
                helper.setText(R.id.tvFrom, ResourceUtils.getStringById(R.string.from_the_conversation) + item.sessionName);
                // Taps on the source session and on cl_view reach the item-child click listener.
                helper.addOnClickListener(R.id.cl_from);
                helper.addOnClickListener(R.id.cl_view);
                break;
            case 1:
                headView.setHead(userInfoBean != null ? userInfoBean.userImg : "", chatBean.fromName);
                headView.setHeadSize(26);
                headView.setHeadTextSize(10);
                helper.setText(R.id.tvName, chatBean.fromName);
                helper.setText(R.id.tvTime, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
                FaceManager.handlerEmojiText(helper.<TextView>getView(R.id.tvReplyText), item.text, false);
                break;
            case 2:
                TextView replyView = helper.getView(R.id.replyView);
                TextView noReplyView = helper.getView(R.id.noReplyView);
                // With fewer than 3 messages the no-reply text shows, so a size of 2 shows
                // noReplyView and 3 shows replyView.
                if (messages.size() < 3) {
                    replyView.setVisibility(View.GONE);
                    noReplyView.setVisibility(View.VISIBLE);
                } else {
                    replyView.setVisibility(View.VISIBLE);
                    noReplyView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Only stores the values; rows already bound change after the adapter is notified.
     */
    public void setData(String receiverName, int unReadCount, String crmId, List<ChatMessageBean> messages) {
        this.receiverName = receiverName;
        this.unReadCount = unReadCount;
        this.crmId = crmId;
        this.messages = messages;
    }
}

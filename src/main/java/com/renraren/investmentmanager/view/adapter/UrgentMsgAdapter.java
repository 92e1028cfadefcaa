/*
 * Binds each row of a list of urgent messages: the sender's avatar and name, time, emoji-rendered
 * text, source session and reply count, plus tap targets for the avatar, source session, more
 * button and reply count. The ext JSON of each message is parsed into a ChatBean to get the sender
 * name. If the current user sent the message, by crmId, the row switches to the sent layout and
 * fills a nested horizontal list with each recipient and whether they have read it. Otherwise the
 * received layout is shown.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.UserInfoManager;

public class UrgentMsgAdapter extends BaseQuickAdapter<UrgentMessageBean, BaseViewHolder> {

    /**
     * Compared with each message's from field to tell the current user's own messages from
     * received ones.
     */
    public String crmId;

    /**
     * Only the value 1 has an effect: it makes view129 visible on the first row.
     */
    public int type;

    public UrgentMsgAdapter(int layoutResId, @Nullable List<UrgentMessageBean> data, String crmId) {
        super(layoutResId, data);
        this.crmId = crmId;
    }

    @Override
    protected void convert(BaseViewHolder helper, UrgentMessageBean bean) {
        // Rows with no ext JSON return before any view is touched, because the sender name comes
        // from that JSON.
        if (TextUtils.isEmpty(bean.ext)) {
            return;
        }

        ChatBean chatBean = GsonUtils.fromJson(bean.ext, ChatBean.class);
        View mView = helper.getView(R.id.view129);
        if (type == 1 && helper.getAdapterPosition() == 0) {
            mView.setVisibility(View.VISIBLE);
        } else {
            mView.setVisibility(View.GONE);
        }
        // The avatar image comes from the cached user for the sender id; if no user is cached, an
        // empty URL is passed and only fromName is given.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserByCRMId(bean.from);
        HeadPortraitView headView = helper.<HeadPortraitView>getView(R.id.headView);
        headView.setHead(userInfoBean != null ? userInfoBean.userImg : "", chatBean.fromName);
        headView.setHeadSize(36);
        headView.setHeadTextSize(12);
        // Group messages show who sent them; one-to-one messages show the session name instead.
        if (bean.sessionType == CHAT_TYPE.GROUP_CHAT.chatType) {
            helper.setText(R.id.tvName, chatBean.fromName);
        } else {
            helper.setText(R.id.tvName, bean.sessionName);
        }
        // sendTime is taken as epoch milliseconds.
        helper.setText(R.id.tvTime, DateTimeUtil.getTimeFormatText(new Date(bean.sendTime)));
        FaceManager.handlerEmojiText(helper.<TextView>getView(R.id.tvContent), bean.text, false);
        helper.setText(R.id.fromSession, ResourceUtils.getStringById(R.string.from_the_conversation) + bean.sessionName);

        // Reply badge: 150 shows 99+, 0 shows nothing, 7 shows 7.
        if (bean.replyMessageNum > 99) {
            helper.setText(R.id.tvReply, "99+");
        } else if (bean.replyMessageNum == 0) {
            helper.setText(R.id.tvReply, "");
        } else {
            helper.setText(R.id.tvReply, "" + bean.replyMessageNum);
        }

        // These child ids report taps through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.headView);
        helper.addOnClickListener(R.id.llFromSession);
        helper.addOnClickListener(R.id.ivMore);
        helper.addOnClickListener(R.id.tvReply);

        if (TextUtils.equals(bean.from, this.crmId)) {
            helper.setVisible(R.id.groupMySend, true);
            helper.setVisible(R.id.groupSendMy, false);
            RecyclerView rvList = helper.getView(R.id.rvList);
            List<UrgentMessageBean.AITEBean> users = new ArrayList<>();
            // For a group, the recipients are copied from the @ list.
            if (bean.sessionType == CHAT_TYPE.GROUP_CHAT.chatType) {
                // In a group with no @ list, rvList's adapter is cleared and binding stops here.
                if (bean.atUserList != null) {
                    users.addAll(bean.atUserList);
                } else {
                    rvList.setAdapter(null);
                    return;
                }
            } else {
                // A one-to-one chat has a single recipient built from the sender id and session
                // name, marked read when unreadNum is 0.
                UrgentMessageBean.AITEBean aiteBean = new UrgentMessageBean.AITEBean();
                if(bean.sessionType == CHAT_TYPE.GROUP_CHAT.chatType){
                    aiteBean.crmId = chatBean.from;
                    aiteBean.userName = chatBean.fromName;
                }else {
                    aiteBean.crmId = bean.from;
                    aiteBean.userName = bean.sessionName;
                }
                aiteBean.isRead = bean.unreadNum == 0 ? true : false;
                users.add(aiteBean);
            }
            // A new inner adapter and layout manager are set on every bind, so a recycled row
            // never keeps another message's recipients.
            UrgentSendMyAdapter adapter = new UrgentSendMyAdapter(R.layout.item_urgent_send_my, users);
            // Horizontal scrolling is turned off, so the recipient strip cannot be swiped
            // sideways.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            helper.setVisible(R.id.groupMySend, false);
            helper.setVisible(R.id.groupSendMy, true);
        }
    }

    /**
     * Only stores the value; rows already bound change after the adapter is notified.
     */
    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Continues a file send after the message's ext has been filled in. It posts the message to the
 * server, then in the map step copies the returned seqId, increment and unread count into it. It
 * merges any returned file ids through FileInfoCallback, saves the message locally, refreshes the
 * session for the batch's last message and pushes it through MessageManager. The response is then
 * rewrapped for InsertMessageObserver, which with ErrorStateEmitter and SessionUpdateObserver
 * reaches back through this observer's message and viewModel fields.
 */
package com.renraren.investmentmanager.viewmodel;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_STATE;
import com.renraren.investmentmanager.utils.CallbackUtils;

import unnamed.BaseObserver;

class SendMessageObserver extends BaseObserver<ChatMessageBean> {
    final ChatMessageBean message;

    final SelectSessionForwardViewModel viewModel;

    SendMessageObserver(final SelectSessionForwardViewModel viewModel,
                        final ChatMessageBean messageBean) {
        this.viewModel = viewModel;
        message = messageBean;
    }

    @Override
    protected void onSuccess(ChatMessageBean bean) {

        viewModel.repository.insertChatMessage(bean).map(baseResponse -> {
            bean.msgState = CHAT_STATE.SUCCESS.messageType;
            bean.seqId = baseResponse.data.seqId;
            bean.increment = baseResponse.data.increment;
            bean.unreadNum = baseResponse.data.unreadNum;
            // File ids are merged only when the server returned stringObjectMap; FileInfoCallback
            // depends on that map.
            if (baseResponse.data.stringObjectMap != null) {
                CallbackUtils.invoke(viewModel.getChatBean(bean, bean.getExt()),
                        new FileInfoCallback(this, baseResponse, bean));
            }
            viewModel.chatDatabase.updateChatMessage(bean);
            if (bean.isLast) {
                viewModel.updateSessionByChatMessage(bean, CHAT_STATE.SUCCESS);
            }

            // Above 7500 bytes of JSON, a shell is sent with the same ids, sender, target and
            // type, the long-text flag set, text and ext cleared, and a preview of up to 20
            // characters plus "...". For example, a 100-character text is sent as 20 characters
            // followed by "...".
            if (GsonUtils.toJson(bean).getBytes().length > 7500) {
                ChatMessageBean message2Send = new ChatMessageBean();
                message2Send.setTimestamp(bean.timestamp);
                message2Send.setSeqId(bean.seqId);
                message2Send.setAtList(bean.atList);
                message2Send.setFrom(bean.from);
                message2Send.setFromName(bean.fromName);
                message2Send.setTo(bean.to);
                message2Send.setSessionId(bean.sessionId);
                message2Send.setIsLangText(true);
                message2Send.setMessageType(bean.messageType);
                message2Send.descriptionText = (bean.text == null ? "" : bean.text.substring(0, Math.min(20, bean.text.length()))) + "...";
                message2Send.setSessionName(bean.sessionName);
                message2Send.text = null;
                message2Send.ext = null;

                viewModel.messageManager.sendMsg(bean.sessionName, bean.sessionId, message2Send, message2Send.to, baseResponse.data.needFrontSend);
            } else {
                viewModel.messageManager.sendMsg(bean.sessionName, bean.sessionId, bean, bean.to, baseResponse.data.needFrontSend);
            }

            // The new response carries the updated message with the server's code and msg, so
            // InsertMessageObserver gets the stored bean.
            BaseResponse<ChatMessageBean> bb = new BaseResponse<>();
            bb.data = bean;
            bb.code = baseResponse.code;
            bb.msg = baseResponse.msg;
            return bb;

        }).subscribeWith(new InsertMessageObserver(this));
    }
}

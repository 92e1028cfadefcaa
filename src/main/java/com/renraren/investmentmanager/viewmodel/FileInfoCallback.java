/*
 * Copies the file ids from a server insert response into a message's ChatBean and writes that bean
 * back to the message's ext JSON. SendMessageObserver creates it with the response and message and
 * passes it to CallbackUtils.invoke with the bean parsed from ext.
 */
package com.renraren.investmentmanager.viewmodel;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.SendMsgSeqIdBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.ActionCallback;

class FileInfoCallback implements ActionCallback<ChatBean> {
    final BaseResponse response;

    final ChatMessageBean message;

    final SendMessageObserver sendObserver;

    FileInfoCallback(final SendMessageObserver sendObserver, final BaseResponse response, final ChatMessageBean messageBean) {
        this.sendObserver = sendObserver;
        this.response = response;
        message = messageBean;
    }

    @Override
    public void call(ChatBean data) {

        // The response data is cast to SendMsgSeqIdBean and its stringObjectMap is read;
        // SendMessageObserver creates this callback only when that map is non-null.
        data.fileId = ((SendMsgSeqIdBean) response.data).stringObjectMap.fileId;
        data.rfsId = ((SendMsgSeqIdBean) response.data).stringObjectMap.rfsId;
        message.setExt(GsonUtils.toJson(data));
    }
}

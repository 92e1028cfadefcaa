/*
 * Builds ChatMessageBean objects on the client. Each method fills the bean's fields directly and
 * serialises a companion bean to JSON with GsonUtils into ext, which carries the extra data along
 * with the message.
 */
package com.renraren.investmentmanager.ui.chat;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.GroupTipBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_STATE;

import java.util.ArrayList;

/**
 * 构造本地生成的聊天消息：群公告消息，以及带文件讨论组引用的文字消息。
 */
public class ChatMessageFactory {

    /**
     * 群公告已在服务端发布后，本地插入的公告消息；公告内容（GroupTipBean 的 JSON）放在 text 中。
     * tipBean 为空时返回 null。
     */
    public static ChatMessageBean createMessageGroupNotice(String sessionId, String crmId, String userName, String content,
                                                           GroupTipBean tipBean, Integer categoryId, Integer chatType) {
        // Without a tip there is nothing to show, so callers must handle a null result.
        if (tipBean == null) {
            return null;
        }
        ChatMessageBean message = new ChatMessageBean();
        long now = System.currentTimeMillis();
        // Local sequence id from the current time with a leading minus; for example now = 42 gives
        // "-42".
        message.seqId = "-" + now;
        message.sessionId = sessionId;
        message.from = crmId;
        message.fromName = userName;
        // Stored as sent by the current user and already successful, not pending.
        message.isMySend = true;
        message.timestamp = now;
        message.messageType = CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType;
        message.msgState = CHAT_STATE.SUCCESS.messageType;
        message.text = GsonUtils.toJson(tipBean);
        // A null chat type becomes 0; the same value goes into both the message and the ChatBean.
        int sessionType = chatType == null ? 0 : chatType;
        message.sessionType = sessionType;
        // content is kept only in this ChatBean, which ends up as JSON in ext, while the tip
        // itself is in text.
        ChatBean chatBean = new ChatBean(content, message.messageType, sessionType, sessionId, crmId, null, userName);
        message.ext = GsonUtils.toJson(chatBean);
        return message;
    }

    /**
     * 在已创建的文字消息上加入对文件讨论组的引用（讨论组 id 与被讨论的文件），返回该消息
     */
    public static ChatMessageBean createMessage_File_Input(ChatMessageBean message, String discussId, String text, FileBean.ContentBean file) {
        // Mutates and returns the same message; message and file must be non-null, since both are
        // read at once. ext copies the message's sessionId, from, to, timestamp and type, so those
        // must already be set.
        ChatFileGroupBean ext = new ChatFileGroupBean();
        ext.sessionId = message.sessionId;
        ext.from = message.from;
        ext.to = message.to;
        ext.fromName = message.fromName;
        ext.updateTime = message.timestamp;
        ext.text = text;
        ext.messageType = message.messageType;
        ext.sessionType = message.sessionType;
        ext.discussId = discussId;

        // The reply holds a single file in fileList, typed as a file-group message, with the
        // file's org, project and parent fields repeated on both customData and the file item.
        ChatFileGroupBean.ReplyBean reply = new ChatFileGroupBean.ReplyBean();
        reply.messageType = CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType;
        ChatFileGroupBean.ReplyBean.CustomDataBean customData = new ChatFileGroupBean.ReplyBean.CustomDataBean();
        customData.docSource = file.docSource;
        customData.orgId = file.orgId;
        customData.projectId = file.projectId;
        // parentId is stored as text.
        customData.parentId = String.valueOf(file.parentId);
        customData.orgName = file.orgName;
        customData.projectName = file.projectName;
        ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean fileItem = new ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean();
        fileItem.docId = file.id;
        fileItem.docName = file.docName;
        fileItem.docType = file.docType;
        // A null size is written as 0.
        fileItem.docSize = file.docSize == null ? 0 : file.docSize;
        fileItem.docSource = file.docSource;
        fileItem.rfsId = file.rfsId;
        fileItem.orgId = file.orgId;
        fileItem.projectId = file.projectId;
        fileItem.parentId = String.valueOf(file.parentId);
        customData.fileList = new ArrayList<>();
        customData.fileList.add(fileItem);
        reply.customData = customData;
        ext.reply = reply;

        // The same text lands in both ext.text and message.text.
        message.text = text;
        message.ext = GsonUtils.toJson(ext);
        return message;
    }
}

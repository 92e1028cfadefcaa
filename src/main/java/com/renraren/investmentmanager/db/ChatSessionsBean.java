/*
 * Holds the stored and displayed state of one chat session: its identity, display name and image,
 * pin, mute and delete flags, unread count, last message, draft text with its @ mention list, and
 * send state. ChatSessionsBeanDao reads and writes each field from _id through isReadLastMessage
 * as one column of CHAT_SESSIONS_BEAN. unSelect, isSelect and count have no column and live only
 * in memory. The class is Serializable, so whole instances can go through Java serialization.
 */
package com.renraren.investmentmanager.db;

import android.text.TextUtils;

import com.renraren.investmentmanager.bean.ChatBean;

import java.io.Serializable;
import java.util.List;

public class ChatSessionsBean implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 10002L;
    /**
     * Row key. It stays null until the row is inserted, after which
     * ChatSessionsBeanDao.updateKeyAfterInsert stores the assigned row id here; hasKey treats null
     * as not yet saved.
     */
    public Long _id;
    public String id;
    /**
     * Stored in a UNIQUE column, so two saved sessions cannot share the same non-null value.
     */
    public String sessionId;
    public int type;
    public String image;
    public String name;
    public String groupNameNote;
    /**
     * top, delFlag and show are stored as 1 or 0 and read back as true when the column is
     * non-zero.
     */
    public boolean top;
    public String notice;
    public String groupType;
    public String from;
    public String to;
    public int unreadNum;
    public long lastModifyTime;//最后修改时间
    public long updateTime;
    public String lastMessageText;

    public int disturb;//是否免打扰
    public boolean delFlag;
    public String chatDraft;//草稿
    /**
     * Persisted as one text column through AT_Converter; a null list is stored as NULL and read
     * back as null.
     */
    public List<ChatBean.AITEBean> chatATDraft;
    public int messageState;//发送状态
    public String errorMsgId;//保存发送失败的消息ID
    public boolean show;//首页是否显示
    /**
     * The -1 start value holds only for objects built with the no-argument constructor; the full
     * constructor assigns whatever it is given, so the DAO sets null here when the column is NULL.
     */
    public Integer isReadLastMessage = -1;//1:已读;0:未读;-1:初始状态
    /**
     * unSelect, isSelect and count have no database column, so they are never saved, and a freshly
     * read entity has them as false, false and 0.
     */
    public boolean unSelect;
    public boolean isSelect;
    public int count;

    public ChatSessionsBean(){}

    /**
     * Parameter order matches the column order of CHAT_SESSIONS_BEAN, so
     * ChatSessionsBeanDao.readEntity can pass cursor values by position; reordering parameters
     * needs the same change there. The three in-memory fields are not set here.
     */
    public ChatSessionsBean(Long _id, String id, String sessionId, int type,
                            String image, String name, String groupNameNote, boolean top,
                            String notice, String groupType, String from, String to,
                            int unreadNum, long lastModifyTime, long updateTime,
                            String lastMessageText, int disturb, boolean delFlag,
                            String chatDraft, List<ChatBean.AITEBean> chatATDraft,
                            int messageState, String errorMsgId, boolean show,
                            Integer isReadLastMessage) {
        this._id = _id;
        this.id = id;
        this.sessionId = sessionId;
        this.type = type;
        this.image = image;
        this.name = name;
        this.groupNameNote = groupNameNote;
        this.top = top;
        this.notice = notice;
        this.groupType = groupType;
        this.from = from;
        this.to = to;
        this.unreadNum = unreadNum;
        this.lastModifyTime = lastModifyTime;
        this.updateTime = updateTime;
        this.lastMessageText = lastMessageText;
        this.disturb = disturb;
        this.delFlag = delFlag;
        this.chatDraft = chatDraft;
        this.chatATDraft = chatATDraft;
        this.messageState = messageState;
        this.errorMsgId = errorMsgId;
        this.show = show;
        this.isReadLastMessage = isReadLastMessage;
    }



    public Long get_id() {
        return this._id;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getSessionId() {
        return this.sessionId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getImage() {
        return this.image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getGroupNameNote() {
        return this.groupNameNote;
    }
    public void setGroupNameNote(String groupNameNote) {
        this.groupNameNote = groupNameNote;
    }
    public boolean getTop() {
        return this.top;
    }
    public void setTop(boolean top) {
        this.top = top;
    }
    /**
     * Returns "" for both a null and an empty notice, so callers never receive null; notice = null
     * gives "" and notice = "Hi" gives "Hi".
     */
    public String getNotice() {
        if (TextUtils.isEmpty(notice)) {
            return "";
        } else {
            return notice;
        }
    }
    public void setNotice(String notice) {
        this.notice = notice;
    }
    public String getGroupType() {
        return this.groupType;
    }
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
    public String getFrom() {
        return this.from;
    }
    public void setFrom(String from) {
        this.from = from;
    }
    public String getTo() {
        return this.to;
    }
    public void setTo(String to) {
        this.to = to;
    }

    public int getUnreadNum() {
        return this.unreadNum;
    }
    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
    public long getLastModifyTime() {
        return this.lastModifyTime;
    }
    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
    public long getUpdateTime() {
        return this.updateTime;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    public String getLastMessageText() {
        return this.lastMessageText;
    }
    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }
    public int getDisturb() {
        return this.disturb;
    }
    public void setDisturb(int disturb) {
        this.disturb = disturb;
    }
    public boolean getDelFlag() {
        return this.delFlag;
    }
    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }
    public String getChatDraft() {
        return this.chatDraft;
    }
    public void setChatDraft(String chatDraft) {
        this.chatDraft = chatDraft;
    }

    public int getMessageState() {
        return this.messageState;
    }

    public void setMessageState(int messageState) {
        this.messageState = messageState;
    }

    public String getErrorMsgId() {
        return this.errorMsgId;
    }

    public void setErrorMsgId(String errorMsgId) {
        this.errorMsgId = errorMsgId;
    }

    public boolean getShow() {
        return this.show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }


    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this entity and
     * are saved on its next write.
     */
    public List<ChatBean.AITEBean> getChatATDraft() {
        return chatATDraft;
    }

    public void setChatATDraft(List<ChatBean.AITEBean> chatATDraft) {
        this.chatATDraft = chatATDraft;
    }

    public Integer getIsReadLastMessage() {
        return isReadLastMessage;
    }

    public void setIsReadLastMessage(Integer isReadLastMessage) {
        this.isReadLastMessage = isReadLastMessage;
    }

    @Override
    public String toString() {
        // Joins name, last message and modification time with two spaces; name "A", text "hi" and
        // time 5 give "name=A  hi  5".
        return "name=" + name + "  " +lastMessageText +"  " + lastModifyTime;
    }
}

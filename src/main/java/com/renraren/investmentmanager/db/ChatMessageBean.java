/*
 * Chat message record that also serves as a multi-type list item. It holds the fields the long
 * constructor fills (ids, session, sender, content, ext JSON, timestamps, local file paths,
 * urgent-message counters) plus UI-only state such as selection and audio playback. Helpers derive
 * values from the ext JSON string: they parse it into ChatBean or ChatFileGroupBean, or check
 * whether its reply is a file-group message. getItemType picks the list item type, and updateLocal
 * passes the object to ChatMessageManager.
 */
package com.renraren.investmentmanager.db;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;

import java.util.ArrayList;

import unnamed.ChatMessageManager;

public class ChatMessageBean  implements MultiItemEntity {
    //自增长id
    public Long _id;
    //消息id
    public String id;
    //发送失败的消息ID（编码）
    public String siteMsgId;
    //后台业务ID
    public String seqId;
    //消息所属群组或则讨论组ID  私聊消息必须是userId
    public String sessionId;
    //群名称
    public String sessionName;
    //会话类型
    public int sessionType;
    //发送者ID
    public String from;
    //发送者name
    public String fromName;
    //接收者ID
    public String to;
    //消息类型
    public Integer messageType;
    //消息内容
    public String text;
    //描述
    public String descriptionText;
    //附加信息
    public String ext;
    //接收到的时间
    public long timestamp;
    //增量号
    public long increment;
    //@的列表
    public ArrayList<String> atList;
    //@我的列表
    public ArrayList<UrgentMessageBean.AITEBean> atUserList;
    //是否是我发送的
    public Boolean isMySend;
    //内容是否是本地语言处理过的
    public Boolean isLangText;
    //是否是撤回的 true为撤回了
    public Boolean recall;
    //是否可以编辑 true为可以编辑 false不可编辑
    public Boolean recallCanEdit = false;
    /**
     * Neither constructor sets this, so it stays 0 until something assigns it.
     */
    public long replyRecallTime;
    //发送状态
    public int msgState = 0;
    //是否已经选中 用于转发功能
    public boolean isSelect = false;
    //是否是数据库最后一条 展示使用
    public boolean isLast = false;
    //是否是需要去web前台发送
    public boolean needFrontSend;
    //语音文件本地地址  存的都是全路径
    public String fileLocalPath;
    //语音文件下载版本号 例 remoteVersion.1+.m4a localVersion.1.m4a这种存储方式
    public Integer localFileVersion;
    //缩略图本地地址
    public String thumbLocalPath;
    //声音去噪
    public boolean denoise = false;
    //讨论组是否包含当前登录人 true包含 false不包含
    public Boolean currUserRead;
    //未读条数
    public int unreadNum;
    //--------------------紧急消息使用---------------------
    public String uniqueIdentification;
    /**
     * When non-null, this overrides messageType as the result of getItemType.
     */
    public Integer urgentMessageType;
    public String highLightText;
    //是否是已读消息讨论
    public boolean highLight;
    //应收
    public int messageReceiveNum;
    //已阅
    public int messageReviewNum;
    //当前用户是否已阅
    public boolean currUserReview;
    //紧急消息讨论使用
    public String discussSearchText;
    //紧急消息发送时间（不入库）
    public long sendTime;
    //语言消息播放状态
    private boolean audioPlaying;
    //语言消息播放进度
    private long audioCurrentProgress;
    //语言消息真实时长
    private long audioRealLength;
    /**
     * Cache for isFileGroup(): null means not computed yet. Once set it is never recomputed, so
     * later changes to ext do not change the answer.
     */
    private Boolean isFileGroup = null;

    public String urgentId;

    /**
     * Fills the fields in this exact positional order. Fields not listed (id, siteMsgId,
     * sessionType, descriptionText, atUserList, urgentMessageType, highLight, urgentId and the
     * audio state) keep their defaults. recallCanEdit takes the argument as is, so passing null
     * replaces its false default with null.
     */
    public ChatMessageBean(Long _id, String seqId, String sessionId, String from, String fromName, String to, Integer messageType, String text, String ext, long timestamp, long increment, ArrayList<String> atList,
                           Boolean isMySend, Boolean isLangText, Boolean recall, Boolean recallCanEdit, int msgState, String fileLocalPath, Integer localFileVersion, String thumbLocalPath, String sessionName,
                           String uniqueIdentification, Boolean currUserRead, int unreadNum, int messageReceiveNum, int messageReviewNum, boolean currUserReview) {
        this._id = _id;
        this.seqId = seqId;
        this.sessionId = sessionId;
        this.from = from;
        this.fromName = fromName;
        this.to = to;
        this.messageType = messageType;
        this.text = text;
        this.ext = ext;
        this.timestamp = timestamp;
        this.increment = increment;
        this.atList = atList;
        this.isMySend = isMySend;
        this.isLangText = isLangText;
        this.recall = recall;
        this.recallCanEdit = recallCanEdit;
        this.msgState = msgState;
        this.fileLocalPath = fileLocalPath;
        this.localFileVersion = localFileVersion;
        this.thumbLocalPath = thumbLocalPath;
        this.sessionName = sessionName;
        this.uniqueIdentification = uniqueIdentification;
        this.currUserRead = currUserRead;
        this.unreadNum = unreadNum;
        this.messageReceiveNum = messageReceiveNum;
        this.messageReviewNum = messageReviewNum;
        this.currUserReview = currUserReview;
    }

    /**
     * Leaves every field at its declared default: recallCanEdit false, msgState 0, and the other
     * boxed fields null.
     */
    public ChatMessageBean() {
    }

    /**
     * Parses ext again on each call and returns a new ChatBean; the result for a null or malformed
     * ext is whatever GsonUtils.fromJson yields.
     */
    public ChatBean formatExtToChatBean() {
        return GsonUtils.fromJson(ext, ChatBean.class);
    }

    /**
     * Same parsing as formatExtToChatBean, but the same ext string is read as a ChatFileGroupBean.
     */
    public ChatFileGroupBean formatExtToChatFileGroupBean() {
        return GsonUtils.fromJson(ext, ChatFileGroupBean.class);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTimestamp(long timestamp) {
        // A timestamp of 0 is treated as missing and replaced by the current time in milliseconds,
        // so this setter never stores 0; the constructor assigns directly and can still leave 0.
        this.timestamp = timestamp == 0 ? System.currentTimeMillis() : timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Boolean getIsMySend() {
        // Treats null as false, so this never returns null despite its Boolean type.
        return isMySend != null && isMySend;
    }
    
    public boolean isMySend() {
        // Same null-as-false rule as getIsMySend, returned as a primitive.
        return isMySend != null && isMySend;
    }

    public void setIsMySend(Boolean mySend) {
        isMySend = mySend;
    }

    public Boolean getIsLangText() {
        // Unlike getIsMySend, this returns the raw field and can be null.
        return isLangText;
    }

    public void setIsLangText(Boolean langText) {
        isLangText = langText;
    }

    public Boolean getRecall() {
        // A null recall reads as false, so callers can unbox the result directly.
        return recall == null ? false : recall;
    }

    public void setRecall(Boolean recall) {
        this.recall = recall;
    }

    public Boolean getRecallCanEdit() {
        // Returns the raw field, which is null if a constructor argument or the setter passed
        // null.
        return recallCanEdit;
    }

    public void setRecallCanEdit(Boolean recallCanEdit) {
        this.recallCanEdit = recallCanEdit;
    }

    public int getMsgState() {
        return msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public ArrayList<String> getAtList() {
        return atList;
    }

    public void setAtList(ArrayList<String> atList) {
        this.atList = atList;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    @Override
    public int getItemType() {
        // Order of choice: a non-null urgentMessageType wins; otherwise a null messageType gives
        // 0; otherwise the messageType code is looked up with CHAT_MESSAGE_TYPE.matchOpCode and
        // that entry's messageType is returned. For example, urgentMessageType 7 returns 7
        // whatever messageType holds.
        return urgentMessageType != null ? urgentMessageType : (messageType == null ? 0 : CHAT_MESSAGE_TYPE.matchOpCode(messageType).messageType);
    }

    public Boolean getCurrUserRead() {
        return currUserRead;
    }

    public void setCurrUserRead(Boolean currUserRead) {
        this.currUserRead = currUserRead;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public Integer getLocalFileVersion() {
        // A null version defaults to 1 and is written back to the field, so this getter changes
        // the object and never returns null.
        if (localFileVersion == null) {
            localFileVersion = 1;
        }
        return localFileVersion;
    }

    public void setLocalFileVersion(Integer localFileVersion) {
        this.localFileVersion = localFileVersion;
    }

    public boolean getCurrUserReview() {
        return currUserReview;
    }

    public void setCurrUserReview(boolean currUserReview) {
        this.currUserReview = currUserReview;
    }

    public String getUniqueIdentification() {
        return uniqueIdentification;
    }

    public void setUniqueIdentification(String uniqueIdentification) {
        this.uniqueIdentification = uniqueIdentification;
    }

    public int getMessageReceiveNum() {
        return messageReceiveNum;
    }

    public void setMessageReceiveNum(int messageReceiveNum) {
        this.messageReceiveNum = messageReceiveNum;
    }

    public int getMessageReviewNum() {
        return messageReviewNum;
    }

    public void setMessageReviewNum(int messageReviewNum) {
        this.messageReviewNum = messageReviewNum;
    }

    /**
     * Sets the three playback fields in one synchronized call; they are private and change only
     * through this method.
     */
    public synchronized void setAudioState(boolean audioPlaying, long audioCurrentProgress, long audioRealLength) {
        this.audioCurrentProgress = audioCurrentProgress;
        this.audioRealLength = audioRealLength;
        this.audioPlaying = audioPlaying;
    }

    public boolean isAudioPlaying() {
        return audioPlaying;
    }

    public long getAudioCurrentProgress() {
        return audioCurrentProgress;
    }

    public long getAudioRealLength() {
        return audioRealLength;
    }

    public String getThumbLocalPath() {
        return thumbLocalPath;
    }

    public void setThumbLocalPath(String thumbLocalPath) {
        this.thumbLocalPath = thumbLocalPath;
    }

    /**
     * Computed once and cached in the isFileGroup field. It parses ext as a JSON object and is
     * true only when the object has a reply object whose messageType equals FILE_GROUP_MSG's code.
     * For example, an ext of {"reply":{"messageType":c}}, where c is that code, gives true. A
     * missing reply or messageType key gives false. Any exception, such as ext not being a JSON
     * object or messageType not being a number, is caught and also caches false.
     */
    public boolean isFileGroup() {
        if (null != isFileGroup) {
            return isFileGroup;
        }
        try {
            JsonObject jsonObject = new JsonParser().parse(getExt()).getAsJsonObject();
            if (jsonObject.has("reply")) {
                JsonObject reply = jsonObject.getAsJsonObject("reply");
                if (reply.has("messageType")) {
                    isFileGroup = (reply.get("messageType").getAsInt() == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType);
                } else {
                    isFileGroup = false;
                }
            } else {
                isFileGroup = false;
            }
        } catch (Exception e) {
            isFileGroup = false;
        }
        return isFileGroup;
    }

    public long getIncrement() {
        return increment;
    }

    public void setIncrement(long increment) {
        this.increment = increment;
    }

    @Override
    public String toString() {
        return "increment='" + increment;
    }

    /**
     * The storage work happens in ChatMessageManager; this bean only passes itself, with the field
     * values it holds at call time.
     */
    public void updateLocal() {
        ChatMessageManager.getInstance().updateChatMessage(this);
    }
}

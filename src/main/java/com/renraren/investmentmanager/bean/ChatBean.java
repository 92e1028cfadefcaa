/*
 * Carries one chat message or session-list entry as a Serializable object: sender, receiver,
 * session and message type codes, plus optional payload fields for files, media size, tasks,
 * cards, previews, forwarding and language. Two constructors fill the core fields and set the
 * optional reference fields to null, and a third chains to the list-entry constructor and then
 * adds the language code and parameters. The nested CustomData and FileListBean describe attached
 * documents, AITEBean a mentioned user and PreviewListData a preview row. updateTime starts at -1,
 * and getUpdateTime turns it into a short date-time string or an empty string.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.db.ChatMessageBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatBean implements Serializable {

    /**
     * Java serialization rejects a stream whose stored id differs from this value, so it must stay
     * the same for serialized instances to load.
     */
    private static final long serialVersionUID = 10000L;

    /**
     * text            请求文本
     * sessionId       会话id，已存在发起人与被发起人聊天窗口的为聊天id，不存在发起人与被发起人聊天窗口的新建立的id为群聊id
     * sessionType     1为单聊，2为群聊
     * messageType     0文字 1时间 2表情/语音/语音通话/视频通话 3字条 4图片 5最近联系消息  6文件 7定位 8转发消息 9定时消息 10名片  11追问消息 12回执消息 13更新消息 14父消息 15组织架构
     * from            发起人的唯一id
     * fromName        发起人的姓名
     * to              被发起人的唯一id
     */

    public String text;
    public String fromName;
    public String sessionId;
    public String from;
    public String to;
    public int sessionType;
    public int messageType;
    public ChatMessageBean reply;
    /**
     * Both main constructors leave this null, and getAtList returns it as is, so callers get null
     * when nobody is mentioned.
     */
    public ArrayList<AITEBean> atList;
    public String url;
    public Integer docType;
    public String createBy;
    public String docName;
    public String docPath;
    public Long docSize;
    public String hashCode;
    public String rfsId;
    public String fileId;
    public Integer signage;
    public CustomData customData;
    public Integer width;
    public Integer height;
    public Long voiceLength; //语音时长 单位秒
    public Integer rotate;

    public Integer taskId;
    /**
     * orgId and projectId are primitives, so they read 0 when absent, while taskId and the other
     * boxed task fields read null.
     */
    public int orgId;
    public String orgName;
    public int projectId;
    public String projectName;
    public Integer taskMessageSendType;
    public String taskName;
    public NoticeMessageParamsBean params;
    public String desc;
    public Integer version;
    public Integer taskBehavior;
    public String creatorCrmId;


    public String cardTitle;
    public List<String> crmIdList;

    public String blueText;
    public String prefixText;
    public String suffixText;

    public String crmId;
    public List<PreviewListData> previewList;

    public String relayId;
    public String userName;

    public Integer langCode;
    public String langParams;

    /**
     * A non-static inner class, so each instance needs an enclosing ChatBean; toString prints its
     * three fields.
     */
    public class PreviewListData {
        public int messageType;
        public String name;
        public String text;

        @Override
        public String toString() {
            return "PreviewListData{" +
                    "messageType=" + messageType +
                    ", name='" + name + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }

    public Integer getLangCode() {
        return langCode;
    }

    public String getLangParams() {
        return langParams;
    }

    //前端自定义
    public Integer videoTime; //视频时长
    public String searchText; //请求回来的会话列表匹配关键字
    public String discussSearchText;
    /**
     * -1 marks that no update time is set, and getUpdateTime returns an empty string in that case.
     */
    private long updateTime = -1;
    public String updateName = "";

    /**
     * Reads updateTime as epoch milliseconds and formats it in the default time zone without the
     * year. For example, an instant that is 3 March 14:05:09 local time gives "03-03 14:05:09".
     */
    public String getUpdateTime() {
        if (updateTime == -1)
            return "";
        // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        return sdf.format(new Date(updateTime));
    }

    /**
     * @Desc 会话消息实体
     *
     */
    public ChatBean(String text, int messageType, int sessionType, String sessionId, String from, String to, String fromName) {
        // Sets the seven given fields. The null assignments that follow match Java's defaults, and
        // fields not named here, such as langCode or taskId, are also left null or 0.
        this.text = text;
        this.sessionType = sessionType;
        this.messageType = messageType;
        this.sessionId = sessionId;
        this.fromName = fromName;
        this.from = from;
        this.to = to;
        this.reply = null;
        this.atList = null;
        this.url = null;
        docType = null;
        createBy = null;
        docName = null;
        docPath = null;
        docSize = null;
        hashCode = null;
        rfsId = null;
        fileId = null;
        signage = null;
        customData = null;
        width = null;
        height = null;
    }

    /**
     * @Desc 会话列表实体
     */
    public ChatBean(String text, int messageType) {
        // The list-entry form sets the id and name strings to empty rather than null and leaves
        // sessionType at 0, which is neither 1 nor 2.
        this.text = text;
        this.sessionId = "";
        this.fromName = "";
        this.from = "";
        this.to = "";
        this.messageType = messageType;
        this.reply = null;
        this.atList = null;
        this.url = null;
        docType = null;
        createBy = null;
        docName = null;
        docPath = null;
        docSize = null;
        hashCode = null;
        rfsId = null;
        fileId = null;
        signage = null;
        customData = null;
        width = null;
        height = null;
    }

    /**
     * Chains to the two-argument constructor first, so the empty-string defaults are in place
     * before langCode and langParams are set.
     */
    public ChatBean(String text, Integer langCode, String langParams, int messageType) {
        this(text,messageType);
        this.langCode = langCode;
        this.langParams = langParams;
    }

    /**
     * As an inner class, each instance also holds a reference to its enclosing ChatBean.
     */
    public class CustomData implements Serializable {

        private static final long serialVersionUID = 10001L;

        public int docSource;
        public int orgId;
        public int parentId;
        public int projectId;
        public int source;
        public String sourceName;
        public String projectName;
        public List<FileListBean> fileList;
    }

    public class FileListBean implements Serializable {
        private static final long serialVersionUID = 10002L;

        public int businessId;
        public int delFlag;
        public int docId;
        public int docSource;
        public int docType;
        public long docSize;
        public String docName;
        public String rfsId;
        public int orgId;
        public int parentId;
        public int projectId;
    }

    /**
     * Static, so it can be created without a ChatBean. Neither constructor sets userName, toString
     * leaves it out, and the two-argument form leaves isReaded false.
     */
    public static class AITEBean implements Serializable {
        private static final long serialVersionUID = 10003L;

        public String name;
        public String userName;
        public String crmId;
        public boolean isReaded;

        public AITEBean(String name, String crmId) {
            this.name = name;
            this.crmId = crmId;
        }

        public AITEBean(String name, String crmId, boolean isReaded) {
            this.name = name;
            this.crmId = crmId;
            this.isReaded = isReaded;
        }

        @Override
        public String toString() {
            return "AITEBean{" +
                    "name='" + name + '\'' +
                    ", crmId='" + crmId + '\'' +
                    ", isReaded=" + isReaded +
                    '}';
        }
    }

    /**
     * Returns the field itself, not a copy, so changes made through the result change this bean.
     */
    public ArrayList<AITEBean> getAtList() {
        return atList;
    }
}

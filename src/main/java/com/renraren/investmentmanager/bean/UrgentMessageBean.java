package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An urgent message, as the urgent message list shows it.
 */
public class UrgentMessageBean {
    public String id;
    public String seqId;
    public String siteMsgId;
    public String sessionId;
    public String sessionName;
    public int sessionType;
    public String from;
    public String to;
    public String text;
    public String ext;
    public long sendTime;
    public int unreadNum;
    public int replyMessageNum;
    public List<AITEBean> atUserList;

    /**
     * One person the message was sent to, and whether that person has read it.
     */
    public static class AITEBean implements Serializable {
        public int id;
        public String crmId;
        public String userImg;
        public String userName;
        public boolean isRead;
    }
}

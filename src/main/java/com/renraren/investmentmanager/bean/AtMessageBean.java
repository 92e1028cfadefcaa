/*
 * Holds one locally stored at-message record: sender, receiver, session, text, timing, mentioned
 * list and unread counts. It has no methods.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * 描述：本地存储at消息
 */

public class AtMessageBean {
    /**
     * 消息发送方
     */
    public String from;
    /**
     * 消息接收方
     */
    public String to;
    public String ext;
    /**
     * 消息群聊名称
     */
    public String name;
    /**
     * 文本消息内容
     */
    public String text;
    public String content;
    /**
     * 类型
     */
    public String type;
    /**
     * time is a String while timestamp below is a long; they are separate fields and nothing here
     * keeps them in step.
     */
    public String time;
    /**
     * 会话id
     */
    public String sessionId;
    /**
     * 会话名称
     */
    public String sessionName;
    public String crmId;
    /**
     * 消息ID
     */
    public String seqId;
    /**
     * 消息发送时间
     */
    public long timestamp;
    /**
     * 会话类型
     */
    public int sessionType;
    public List<String> atList;
    public int messageType;
    /**
     * 未读次数
     */
    public int unreadNum = -1;
    /**
     * 群聊未读信息
     */
    public String unreadList;

    /**
     * A plain int starting at 0, unlike unreadNum above, which starts at -1 so that an unset count
     * differs from zero.
     */
    public int increment;
}

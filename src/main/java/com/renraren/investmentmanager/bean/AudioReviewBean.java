/*
 * Links a message, by sender, seqId and session, to its review count.
 */
package com.renraren.investmentmanager.bean;

public class AudioReviewBean {

    public String from;
    public String seqId;
    /**
     * 会话Id
     */
    public String sessionId;
    /**
     * 会话类型
     */
    public int sessionType;
    /**
     * 评论数
     */
    public int reviewNum;
}

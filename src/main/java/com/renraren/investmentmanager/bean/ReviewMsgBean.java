/*
 * Builds the socket message that marks an important conversation as reviewed. create() wraps the
 * session, sequence id, sender and review count in a ContentBean with currUserReview set to true,
 * and the constructor stamps the type from CHAT_MESSAGE_TYPE.REVIEW_MESSAGE_MSG, so each new
 * instance starts with that type.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;

/**
 * 开发目的: 新重要会话Socket 发
 */
public class ReviewMsgBean {

    public int type;
    public ContentBean content;

    public ReviewMsgBean(ContentBean content) {
        this.type = CHAT_MESSAGE_TYPE.REVIEW_MESSAGE_MSG.messageType;
        this.content = content;
    }


    /**
     * Arguments pass to ContentBean in the same order, and this path always sets currUserReview to
     * true.
     */
    public static ReviewMsgBean create(String sessionId, int sessionType, String seqId, String from, int reviewNum) {
        return new ReviewMsgBean(new ReviewMsgBean.ContentBean(sessionId, sessionType, seqId, from, reviewNum, true));
    }

    public static class ContentBean {

        public String seqId;
        public String sessionId;//消息通道session ID
        public int reviewNum;
        public boolean currUserReview;
        public int sessionType; //通道类型session type 0 单聊 1群聊
        public String from; ///from账户:toAccount账户，若多人通道 ID为群ID，若是P2P通道则该字段是 对端账户ID，如果发送方和接收方的用户ID都比较小，则 from为发送方账户，如张三的用户ID为 a，李四的用户ID为b，则a给b发消息，the from account为a， 而b给a发消息，the from account也为a

        /**
         * sessionId comes before seqId, so the two String arguments can be swapped without a
         * compile error.
         */
        public ContentBean(String sessionId, int sessionType, String seqId, String from, int reviewNum, boolean currUserReview) {
            this.seqId = seqId;
            this.sessionId = sessionId;
            this.reviewNum = reviewNum;
            this.currUserReview = currUserReview;
            this.sessionType = sessionType;
            this.from = from;
        }
    }
}

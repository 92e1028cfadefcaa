/*
 * Holds an UrgentMsgBean payload with notice type, id and timestamp.
 */
package com.renraren.investmentmanager.bean;

public class SiteMsgListBean {
    public UrgentMsgBean data;
    public int noticeType;
    public String siteMsgId;
    public Long timestamp;
}

package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * An urgent message as it is pushed to the receiver.
 */
public class UrgentMsgBean implements Serializable {
    public String siteMsgId;
    public String seqId;
    public String sessionId;
    public int sessionType;
    public String groupId;
    public String groupName;
    public String title;
    public String siteText;
    public Long timestamp;
    /**
     * The id of the notification shown for it; set locally.
     */
    public int notifyId;
}

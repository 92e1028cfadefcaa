package com.renraren.investmentmanager.bean;

/**
 * The push telling the receiver about a new urgent message.
 */
public class UrgentMsgDialogBean {
    public int type;
    public SiteMsgListBean content;

    public SiteMsgListBean getContent() {
        return content;
    }
}

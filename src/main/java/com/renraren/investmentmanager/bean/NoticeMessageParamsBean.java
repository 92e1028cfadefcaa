/*
 * Groups named text values, each a public String with no methods or defaults, so any field not
 * filled in reads as null.
 */
package com.renraren.investmentmanager.bean;

public class NoticeMessageParamsBean {
    public String createLinkUserName;
    public String projectName;
    public String context;
    public String recallAppendMsg;
    public String groupName;
    public String orgName;
    public String removeName;
    public String userInfoName;
    public String userName;
    public String inviteUserName;
    public String beInviteUserName;
    public String groupOwnerName;
    public String crmName;
    public String tranCrmName;
    public String fromNameByCrmId;
    public String nextCrmName;
    public String crmId;
    public String ownerCrmName;
    public String editCrmName;
    public String taskName;
    /**
     * Kept as text like every other field here, so a caller that needs a number must parse it.
     */
    public String size;
}

package com.renraren.investmentmanager.bean;

/**
 * Both flags default to false until set.
 */
public class HomeAuditAndOrgMsgBean {
    public boolean approveMsgReadStatus; // true 都读过了
    public boolean organizationMsgReadStatus; // true 都读过了
}

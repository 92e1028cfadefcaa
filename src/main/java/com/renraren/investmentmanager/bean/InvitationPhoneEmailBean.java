/*
 * Holds an invitation result: a numeric resCode, message text, and two String lists of
 * mail-or-phone entries and crmIds.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class InvitationPhoneEmailBean {

    /**
     * resCode : 1
     * resMsg : 操作失败
     * crmIds : ["28263","28264"]
     */

    public int resCode;
    public String resMsg;
    public List<String> mailOrPhones;
    public List<String> crmIds;
}

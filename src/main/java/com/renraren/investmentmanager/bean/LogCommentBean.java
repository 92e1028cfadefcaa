/*
 * Flat holder for a log comment message: organisation, project, log and comment ids with names,
 * the message type, the to target and several text fields.
 */
package com.renraren.investmentmanager.bean;

public class LogCommentBean {
    public int orgId;
    public String orgName;
    public int projectId;
    public String projectName;
    public String contentText;
    public String fromName;
    public String logTitle;
    public int messageType;
    public String msgContent;
    public String to;
    public String text;
    public String cardTitle;
    public int logId;
    public int commentId;
}

/*
 * Flat holder for a log card: sender, log and project identifiers and names, a delete status and a
 * message type.
 */
package com.renraren.investmentmanager.bean;

public class LogCardBean {
    public String crmId;
    public String from;
    public String fromName;
    public String logTitle;
    public int delStatus;
    public String orgName;
    public String projectName;
    public int projectId;
    public int messageType;
    public String text;
    public int logId;
    public int orgId;
}

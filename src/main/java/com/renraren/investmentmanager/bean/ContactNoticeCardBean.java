/*
 * Contact notice card message: validity period kept as a String, text, sender, project and
 * organization ids and names, message type, task id, status, type and a list of person names.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class ContactNoticeCardBean {
    /**
     * validityPeriod : 1582880615
     * text : 22
     * from : 00000172
     * projectId : 535
     * messageType : 73
     * taskid : 12
     * status : 1
     * type : 1
     */

    public String validityPeriod;
    public String text;
    public String from;
    public int projectId;
    public int messageType;
    public int taskid;
    public int status;
    public int type;
    public int orgId;
    public String projectName;
    public String orgName;
    public List<String> personNames; //负责人名称
}

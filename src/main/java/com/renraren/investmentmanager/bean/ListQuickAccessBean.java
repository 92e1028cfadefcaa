package com.renraren.investmentmanager.bean;

public class ListQuickAccessBean {

    /**
     * id : 6908
     * crmId : 112288
     * name : 1号字
     * fileUniqueId : 0
     * loginType : 1
     * docId : 308539
     * docSource : 1
     * rfsId : 17188a3a3beb45faabf5385d90b4834d
     * doSuffix : .pdf
     * docType : 4
     * commonlyUsed : 0
     * recentOperationFileStatus : 0
     * projectEndFlag : 0
     * xbType : null
     * whetherProject : 0
     * projectName : null
     * orgId : 2276
     * projectId : 323413
     * auditProjectId : 270197
     * operation : 2
     * isNull : null
     */

    public String id;
    /**
     * id is a String while docId and projectId are int, though all three are numbers in the
     * sample.
     */
    public String crmId;
    public String name;
    public int fileUniqueId;
    public String loginType;
    public int docId;
    public int docSource;
    public String docPath;
    public String rfsId;
    public String doSuffix;
    public int docType;
    public int commonlyUsed;
    public int recentOperationFileStatus;
    public int projectEndFlag;
    /**
     * xbType, projectName and isNull use types that can hold null, because the sample shows null
     * for all three; an int or boolean could not.
     */
    public Integer xbType;
    public int whetherProject;
    public String projectName;
    public int orgId;
    public int projectId;
    public String auditProjectId;
    /**
     * createTime and updateTime are absent from the sample, so they stay 0 unless set; docPath
     * likewise stays null.
     */
    public long createTime;
    public long updateTime;
    public int operation;
    public Boolean isNull;
}

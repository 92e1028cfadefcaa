/*
 * Carries one download item's document, project, audit and lock details, almost entirely as
 * strings. Many names match FileBean.ContentBean but their types differ, so values cannot be
 * copied across as they are.
 */
package com.renraren.investmentmanager.bean;

public class DownloadInfosBean {

    public String id;
    public String projectId;
    public String projectParentId;
    public String stageName;
    public String docName;
    public String newDocName;
    public String type;
    public String docLink;
    public String suffix;
    public String financingId;
    public String ids;
    public String docVersionNumber;
    public String createUserName;
    public String updateUserName;
    public String updateTime;
    public String parentId;
    /**
     * Kept as text here, while FileBean.ContentBean keeps docSize as a Long. Any size arithmetic
     * needs this string parsed first.
     */
    public String docSize;
    public String docIds;
    public String docType;
    public String createTime;
    /**
     * The only int field here, whereas FileBean.ContentBean declares transStatus as a String. The
     * mismatch runs the other way for id, delFlag and docVersionNumber, which are ints there.
     */
    public int transStatus;
    public String highlightName;
    public String docHashcode;
    public String index;
    public String orderBy;
    public String docPreviewUrl;
    public String rfsId;
    public String projStatus;
    public String docDownUrl;
    public String originaName;
    public String paperParentId;
    public String projectAuditName;
    public String delAllow;
    public String createBy;
    public String updateBy;
    public String addRecycledFlag;
    public String completeFlag;
    public String disabled;
    public String isLink;
    public String highlightContent;
    public String auditStatus;
    public String auditStatusText;
    public String isNull;
    public String docId;
    public String docAuditStatus;
    public String lockState;
    public String beginTime;
    public String endTime;
    public String docParsStatus;
    public String delNode;
    public String isSearch;
    public String docContent;
    public String docSource;
    public String linkId;
    public String delFlag;
    public String auditProjectId;
    public String sealStageIds;
    public String validateProj;
    public String docProjectVoList;

}

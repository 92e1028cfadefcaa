/*
 * Public mutable holder that bundles the log, project, comment, user and org ids, a token, app
 * version, log type, language and two boolean flags, filled once by the constructor.
 */
package com.renraren.investmentmanager.bean.projlog;

public class ProjectLogInitBean {

    public int logId;

    public String token;

    public int userId;

    public String crmId;

    public int orgId;

    public int projectId;

    public String appVersion;

    public int mCommentId;

    public String logType;

    public boolean isMultiplexedLog;

    public boolean isSearchLog;

    public String ibsaasLanguage;

    /**
     * The argument order differs from the field order: logType comes before commentId, and
     * commentId is stored in mCommentId. Two adjacent booleans can be swapped without a compile
     * error.
     */
    public ProjectLogInitBean(int logId, String token, int userId, String crmId, int orgId, int projectId, String appVersion, String logType, int commentId, boolean isMultiplexedLog, boolean isSearchLog, String ibsaasLanguage) {
        this.logId = logId;
        this.token = token;
        this.userId = userId;
        this.crmId = crmId;
        this.orgId = orgId;
        this.projectId = projectId;
        this.appVersion = appVersion;
        this.logType = logType;
        this.mCommentId = commentId;
        this.isMultiplexedLog = isMultiplexedLog;
        this.isSearchLog = isSearchLog;
        this.ibsaasLanguage = ibsaasLanguage;
    }
}

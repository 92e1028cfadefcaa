/*
 * Public mutable holder that bundles org and user ids, a token, login type, org name, topSize, v
 * and language, filled once by the constructor with no checks.
 */
package com.renraren.investmentmanager.bean.te;

public class TutorialExaminationInitBean {

    public int orgId;

    public String crmId;

    public String token;

    public String loginType;

    public String orgName;

    public int topSize;

    public int userId;

    public String v;

    public String appVersion;

    public String ibsaasLanguage;

    public TutorialExaminationInitBean(int orgId, String crmId, String token, String loginType, String orgName, int topSize, int userId, String v, String ibsaasLanguage) {
        this.orgId = orgId;
        this.crmId = crmId;
        this.token = token;
        this.loginType = loginType;
        this.orgName = orgName;
        this.topSize = topSize;
        this.userId = userId;
        this.v = v;
        // There is no separate appVersion argument; it copies v, so both fields start equal.
        this.appVersion = v;
        this.ibsaasLanguage = ibsaasLanguage;
    }
}

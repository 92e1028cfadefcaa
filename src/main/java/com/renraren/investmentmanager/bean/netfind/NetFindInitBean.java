/*
 * Public mutable holder that bundles org and user ids, a token, login type, org name, topSize,
 * appletId, v and language into one object, filled once by the constructor with no checks.
 */
package com.renraren.investmentmanager.bean.netfind;

public class NetFindInitBean {

    public int orgId;

    public String crmId;

    public String token;

    public String loginType;

    public String orgName;

    public int topSize;

    public int userId;

    public String v;

    public String appVersion;

    public int appletId;

    public String ibsaasLanguage;

    public NetFindInitBean(int orgId, String crmId, String token, String loginType, String orgName, int topSize, int userId, String v, int appletId, String ibsaasLanguage) {
        this.orgId = orgId;
        this.crmId = crmId;
        this.token = token;
        this.loginType = loginType;
        this.orgName = orgName;
        this.topSize = topSize;
        this.userId = userId;
        this.v = v;
        // appVersion has no parameter of its own; it is copied from v, so the two start equal and
        // differ only if one is reassigned later.
        this.appVersion = v;
        this.appletId = appletId;
        this.ibsaasLanguage = ibsaasLanguage;
    }
}

/*
 * Plain holder that bundles six setup values (ids, token, app version and org id) into one object.
 * All fields are public and stay mutable after construction.
 */
package com.renraren.investmentmanager.bean.grouptip;

public class GroupTipInitBean {

    public int id;

    public String token;

    public String crmId;

    public int userId;

    public String appVersion;

    public int orgId;

    /**
     * Arguments are stored exactly as given with no checks, so null strings stay null.
     */
    public GroupTipInitBean(int id, String token, String crmId, int userId, String appVersion, int orgId) {
        this.id = id;
        this.token = token;
        this.crmId = crmId;
        this.userId = userId;
        this.appVersion = appVersion;
        this.orgId = orgId;
    }
}

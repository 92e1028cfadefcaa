/*
 * Carries an organization's int id together with its name string.
 */
package com.renraren.investmentmanager.event;

public class OrgIdNameEvent {
    public int orgId;
    public String orgName;

    public OrgIdNameEvent(int orgId, String orgName) {
        this.orgId = orgId;
        this.orgName = orgName;
    }
}

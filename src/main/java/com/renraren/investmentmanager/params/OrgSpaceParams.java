/*
 * Puts orgId and userId both into the inherited defOrgId and userId fields and into the Data body,
 * so the request carries each value twice.
 */
package com.renraren.investmentmanager.params;

public class OrgSpaceParams extends BaseOrgParams<OrgSpaceParams.Data> {
    public OrgSpaceParams(int orgId, int userId) {
        this.defOrgId = orgId;
        this.userId = userId;
        data = new Data(orgId, userId);
    }

    public static class Data {
        public int orgId;
        public int userId;

        public Data(int orgId, int userId) {
            this.orgId = orgId;
            this.userId = userId;
        }
    }
}

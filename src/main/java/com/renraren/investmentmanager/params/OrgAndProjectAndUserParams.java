/*
 * Puts the same org, project and user ids both in the Data body and in the inherited defOrgId,
 * userId and projectId fields, so the two copies match whenever the object is built here.
 */
package com.renraren.investmentmanager.params;

public class OrgAndProjectAndUserParams extends BaseOrgParams<OrgAndProjectAndUserParams.Data> {
    public OrgAndProjectAndUserParams(int orgId, int projectId, int userId) {
        data = new Data(orgId, projectId, userId);
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
    }

    public static class Data {
        public int orgId;
        public int projectId;
        public int userId;

        public Data(int orgId, int projectId, int userId) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.userId = userId;
        }
    }
}

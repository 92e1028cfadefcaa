/*
 * Carries a crm id, an organization and a project. orgId is stored twice: in the inherited
 * defOrgId and again inside the Data body.
 */
package com.renraren.investmentmanager.params;

public class IsProjectUserParams extends BaseOrgParams<IsProjectUserParams.Data> {
    public IsProjectUserParams(String crmId, int orgId,int projectId) {
        this.defOrgId = orgId;
        this.data = new Data(crmId,orgId,projectId);
    }

    public static class Data {
        public String crmId;
        public int orgId;
        public int projectId;

        public Data(String crmId, int orgId, int projectId) {
            this.crmId = crmId;
            this.orgId = orgId;
            this.projectId = projectId;
        }
    }
}

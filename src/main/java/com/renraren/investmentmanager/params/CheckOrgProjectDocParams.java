/*
 * Builds an organization-scoped request whose payload holds an org id, a project id and an id. The
 * constructor also copies the org and project ids into inherited base-level fields.
 */
package com.renraren.investmentmanager.params;

public class CheckOrgProjectDocParams extends BaseOrgParams<CheckOrgProjectDocParams.Data>{
    public static class Data {
        public int orgId;
        public int projectId;
        public int id;

        public Data(int orgId, int projectId, int id) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.id = id;
        }
    }

    public CheckOrgProjectDocParams(int orgId, int projectId, int id){
        data = new Data(orgId,projectId,id);
        // The org and project ids are written both into the payload and into the inherited
        // defOrgId and projectId fields, so the same values appear at both levels.
        defOrgId = orgId;
        this.projectId = projectId;
    }
}

/*
 * Packs an organization id, a project id, the project creator's crm id, and the applicant's crm id
 * and name into a Data body. All five values are copied straight from the constructor arguments
 * with no checks.
 */
package com.renraren.investmentmanager.params;

public class JoinProjectByLinkParams extends BaseParams<JoinProjectByLinkParams.Data> {
    public JoinProjectByLinkParams(int orgId, int projectId, String projectCreateCrmId, String applyCrmId, String applyName) {
        this.data = new Data(orgId, projectId, projectCreateCrmId, applyCrmId, applyName);
    }

    public static class Data {
        public int orgId;
        public int projectId;
        public String projectCreateCrmId;
        public String applyCrmId;
        public String applyName;

        public Data(int orgId, int projectId, String projectCreateCrmId, String applyCrmId, String applyName) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.projectCreateCrmId = projectCreateCrmId;
            this.applyCrmId = applyCrmId;
            this.applyName = applyName;
        }
    }
}

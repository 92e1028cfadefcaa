/*
 * Sends org, project and task ids as the body; the constructor's taskId goes into the field named
 * id, so for taskId 7 the body holds id 7.
 */
package com.renraren.investmentmanager.params;

public class OrgProjTaskParams extends BaseParams<OrgProjTaskParams.Data> {
    public OrgProjTaskParams(int orgId, int projectId, int taskId) {
        data = new Data(orgId, projectId, taskId);
    }

    public static class Data {
        public int id;
        public int projectId;
        public int orgId;

        public Data(int orgId, int projectId, int taskId) {
            this.id = taskId;
            this.projectId = projectId;
            this.orgId = orgId;
        }
    }
}

/*
 * Sets the org and project ids on the inherited BaseOrgParams fields and repeats the project id
 * inside its Data, so both places hold the same value.
 */
package com.renraren.investmentmanager.params;

public class ProjectMemberParams extends BaseOrgParams<ProjectMemberParams.Data>{

    public ProjectMemberParams(int orgId, int projectId) {
        defOrgId = orgId;
        this.projectId = projectId;
        data = new Data(projectId);
    }

    public class Data{
        public int projectId;

        public Data(int projectId) {
            this.projectId = projectId;
        }
    }
}

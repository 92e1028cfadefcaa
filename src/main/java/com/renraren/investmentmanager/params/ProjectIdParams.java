/*
 * Wraps a single project id as BaseOrgParams data. The wider constructors also fill the inherited
 * defOrgId and userId, and the Integer variant leaves userId alone when given null.
 */
package com.renraren.investmentmanager.params;

public class ProjectIdParams extends BaseOrgParams<ProjectIdParams.Data> {

    public ProjectIdParams(int projectId) {
        data = new Data(projectId);
    }

    public ProjectIdParams(int orgId, int userId, int projectId) {
        defOrgId = orgId;
        this.userId = userId;
        data = new Data(projectId);
    }

    public ProjectIdParams(int projectId, Integer userId) {
        this(projectId);
        if (null != userId) {
            this.userId = userId;
        }
    }

    public static class Data {

        public int projectId;

        public Data(int projectId) {
            this.projectId = projectId;
        }
    }
}

/*
 * Carries a nullable org id and a nullable project id as BaseParams data. DataBean is an inner,
 * non-static class, so it is created through the enclosing instance.
 */
package com.renraren.investmentmanager.params;

public class ProjectGroupImageParams extends BaseParams<ProjectGroupImageParams.DataBean>{

    public ProjectGroupImageParams(Integer orgId, Integer projectId){
        data = new DataBean(orgId, projectId);
    }

    public class DataBean{

        public Integer orgId;
        public Integer projectId;

        public DataBean(Integer orgId, Integer projectId) {
            this.orgId = orgId;
            this.projectId = projectId;
        }
    }
}

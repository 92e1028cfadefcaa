/*
 * Pairs a deployment id with a project id as BaseParams data. It adds its own paging fields, which
 * start at page 0 with 20 entries per page unless a caller changes them.
 */
package com.renraren.investmentmanager.params;

public class ProjectApprovalResultParams extends BaseParams<ProjectApprovalResultParams.DataBean> {

    public int pageNo = 0;
    public int pageSize = 20;

    public ProjectApprovalResultParams(String deploymentId, int projectId) {
        this.data = new ProjectApprovalResultParams.DataBean(deploymentId, projectId);
    }

    public static class DataBean{
        public String deploymentId;
        public int projectId;

        public DataBean(String deploymentId, int projectId) {
            this.deploymentId = deploymentId;
            this.projectId = projectId;
        }
    }
}

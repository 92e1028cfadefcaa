/*
 * Sends a project id and name as the body. The organization id goes only into the inherited
 * defOrgId, not into the body.
 */
package com.renraren.investmentmanager.params;

public class JoinProjectParams extends BaseOrgParams<JoinProjectParams.DataBean> {
    public JoinProjectParams(int projectId, String projectName,int orgId) {
        this.defOrgId = orgId;
        this.data = new DataBean(projectId, projectName);
    }

    public static class DataBean {
        public int projectId;
        public String projectName;

        public DataBean(int projectId, String projectName) {
            this.projectId = projectId;
            this.projectName = projectName;
        }
    }
}

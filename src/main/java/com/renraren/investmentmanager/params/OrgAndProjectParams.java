/*
 * Builds an org-and-project body through setters, widening the int arguments to long.
 */
package com.renraren.investmentmanager.params;

public class OrgAndProjectParams extends BaseParams<OrgAndProjectParams.DataBean> {
    public OrgAndProjectParams(int orgId, int projectId) {
        data = new DataBean();
        // Both id and projectId receive projectId, so for orgId 5 and projectId 12 the body holds
        // orgId 5, projectId 12 and id 12.
        data.setid(projectId);
        data.setProjectId(projectId);
        data.setOrgId(orgId);
    }


    public static class DataBean {

        private long orgId;
        private long projectId;
        private long id;

        public long getOrgId() {
            return orgId;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public long getProjectId() {
            return projectId;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public long getid() {
            return id;
        }

        public void setid(long id) {
            this.id = id;
        }
    }
}

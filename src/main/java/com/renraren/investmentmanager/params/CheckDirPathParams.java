/*
 * Builds a request with an organization, project and parent id. This project id comes from the
 * caller, separate from the BaseParams.projectId read from preferences.
 */
package com.renraren.investmentmanager.params;

public class CheckDirPathParams extends BaseParams<CheckDirPathParams.DataBean> {
    public class DataBean {
        public int orgId;
        public int projectId;
        public int parentId;

        public DataBean(int orgId, int projectId, int parentId) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.parentId = parentId;
        }
    }

    public CheckDirPathParams(int orgId, int projectId, int parentId) {
        this.data = new DataBean(orgId, projectId, parentId);
    }
}

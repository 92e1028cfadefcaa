/*
 * Puts defOrgId and userId into the inherited fields, while the body holds the target ids, a
 * result and msgId, with source fixed at 0.
 */
package com.renraren.investmentmanager.params;

public class OkProjectParams extends BaseOrgParams<OkProjectParams.DataBean> {
    public OkProjectParams(int defOrgId, int userId, int id, int orgId, int projectId, int result, String msgId) {
        this.defOrgId = defOrgId;
        this.userId = userId;
        // The constructor takes orgId before projectId, but DataBean takes projectId first, so
        // this call reorders them.
        data = new DataBean(id, projectId, orgId, result, msgId);
    }

    public static class DataBean {
        public int source = 0;
        public int id;
        public int projectId;
        public int orgId;
        public int result;
        public String msgId;

        public DataBean(int id, int projectId, int orgId, int result, String msgId) {
            this.id = id;
            this.projectId = projectId;
            this.orgId = orgId;
            this.result = result;
            this.msgId = msgId;
        }
    }
}

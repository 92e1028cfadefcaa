/*
 * Carries an id and a project id as the body, with the organization id stored only in the
 * inherited defOrgId.
 */
package com.renraren.investmentmanager.params;

public class LogIdParams extends BaseOrgParams<LogIdParams.DataBean> {
    public LogIdParams(int orgId, int id, int projectId) {
        this.defOrgId = orgId;
        this.data = new DataBean(id, projectId);
    }

    public static class DataBean {

        public int id;
        public int projectId;

        public DataBean(int id, int projectId) {
            this.id = id;
            this.projectId = projectId;
        }
    }
}

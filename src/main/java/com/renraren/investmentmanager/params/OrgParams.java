/*
 * Copies one Integer orgId into both the inherited defOrgId and the body's orgId; the body field
 * is boxed and can hold null.
 */
package com.renraren.investmentmanager.params;

public class OrgParams extends BaseOrgParams<OrgParams.DataBean> {
    public OrgParams(Integer orgId) {
        this.defOrgId = orgId;
        data = new DataBean(orgId);
    }

    public static class DataBean {
        public Integer orgId;

        public DataBean(Integer orgId) {
            this.orgId = orgId;
        }

        public DataBean() {
            this.orgId = null;
        }
    }
}

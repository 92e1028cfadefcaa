/*
 * Sends an Integer orgId body; the no-argument constructor leaves orgId null, and the one-argument
 * form stores its orgCode parameter as orgId.
 */
package com.renraren.investmentmanager.params;

public class OrgIdParams extends BaseParams<OrgIdParams.DataBean> {
    public OrgIdParams(Integer orgCode) {
        data = new DataBean(orgCode);
    }

    public OrgIdParams() {
        data = new DataBean();
    }

    public static class DataBean {
        public Integer orgId;

        public DataBean(Integer orgCode) {
            this.orgId = orgCode;
        }

        public DataBean() {
            this.orgId = null;
        }
    }
}

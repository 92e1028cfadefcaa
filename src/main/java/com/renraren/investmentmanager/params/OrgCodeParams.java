/*
 * Wraps a single orgCode string as the request body; a null argument is stored as is.
 */
package com.renraren.investmentmanager.params;

public class OrgCodeParams extends BaseParams<OrgCodeParams.DataBean> {
    public OrgCodeParams(String orgCode) {
        data = new DataBean(orgCode);
    }

    public static class DataBean {
        public String orgCode;

        public DataBean(String orgCode) {
            this.orgCode = orgCode;
        }
    }
}

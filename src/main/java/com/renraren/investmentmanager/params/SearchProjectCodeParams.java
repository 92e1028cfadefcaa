/*
 * Builds a project lookup by code. The caller's otherId becomes DataBean.code, and the
 * organisation id on the BaseOrgParams base is set only when one is given.
 */
package com.renraren.investmentmanager.params;

public class SearchProjectCodeParams extends BaseOrgParams<SearchProjectCodeParams.DataBean> {

    public SearchProjectCodeParams(String otherId, int orgId) {
        defOrgId = orgId;
        data = new DataBean(otherId);
    }

    /**
     * Leaves defOrgId at whatever BaseOrgParams sets by default.
     */
    public SearchProjectCodeParams(String otherId) {
        data = new DataBean(otherId);
    }

    public static class DataBean {
        public String code;

        public DataBean(String otherId) {
            code = otherId;
        }
    }
}

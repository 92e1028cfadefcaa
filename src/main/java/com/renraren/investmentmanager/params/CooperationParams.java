/*
 * Builds a paged query keyed by crmId with a name filter. pageSize defaults to 20, and the
 * caller-supplied pageNo is set before the payload is built.
 */
package com.renraren.investmentmanager.params;

public class CooperationParams extends BaseParams<CooperationParams.DataBean> {
    public int pageSize = 20;
    public int pageNo;
    public static class DataBean {
        public int crmId;
        public String name;

        public DataBean(int crmId, String name) {
            this.crmId = crmId;
            this.name = name;
        }
    }

    public CooperationParams(int pageNo,int crmId,String name) {
        this.pageNo = pageNo;
        data = new DataBean(crmId,name);
    }
}

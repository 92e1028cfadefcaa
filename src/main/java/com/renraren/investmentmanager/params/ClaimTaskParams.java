/*
 * Wraps a single id as the payload of an organization-scoped request. The same id is also written
 * to the inherited defOrgId field.
 */
package com.renraren.investmentmanager.params;

public class ClaimTaskParams  extends BaseOrgParams<ClaimTaskParams.DataBean> {

    public static class DataBean {
        public int id;

        public DataBean(int id) {
            this.id = id;
        }
    }

    public ClaimTaskParams(int id){
        defOrgId = id;
        data = new DataBean(id);
    }
}

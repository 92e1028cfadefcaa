/*
 * Builds a paged query for a single id. pageSize defaults to 20 and the caller supplies pageNo.
 */
package com.renraren.investmentmanager.params;

public class CurrentApprovalUserParams extends BaseParams<CurrentApprovalUserParams.DataBean>{
    public int pageSize = 20;
    public int pageNo;
    public static class DataBean {
        public int id;

        public DataBean(int id) {
            this.id = id;
        }
    }

    public CurrentApprovalUserParams(int pageNo,int id) {
        this.pageNo = pageNo;
        data = new DataBean(id);
    }
}

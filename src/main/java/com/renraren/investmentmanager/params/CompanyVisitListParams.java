/*
 * Builds a paged visit-list query for a companyId with a names filter. pageSize defaults to 20,
 * and the caller-supplied pageNo is kept outside the payload.
 */
package com.renraren.investmentmanager.params;

public class CompanyVisitListParams extends BaseParams<CompanyVisitListParams.DataBean>{
    public int pageSize = 20;
    public int pageNo;
    public static class DataBean {
        public String names;
        public int companyId;

        public DataBean(String names, int companyId) {
            this.names = names;
            this.companyId = companyId;
        }
    }

    public CompanyVisitListParams(int pageNo,String names, int companyId) {
        this.pageNo = pageNo;
        data = new DataBean(names,companyId);
    }
}

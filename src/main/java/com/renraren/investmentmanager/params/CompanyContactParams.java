/*
 * Builds a paged contact query for a company, with an optional contactName filter. pageSize
 * defaults to 20 and pageNo comes from the caller.
 */
package com.renraren.investmentmanager.params;

public class CompanyContactParams extends BaseParams<CompanyContactParams.DataBean>{
    public int pageSize = 20;
    public int pageNo;
    public static class DataBean {
        public int companyId;
        public String contactName;

        /**
         * This form leaves contactName null, so it carries no name filter.
         */
        public DataBean(int companyId) {
            this.companyId = companyId;
        }

        public DataBean(int companyId,String contactName) {
            this.companyId = companyId;
            this.contactName = contactName;
        }

    }

    public CompanyContactParams(int pageNo,int companyId) {
        this.pageNo = pageNo;
        data = new DataBean(companyId);
    }

    public CompanyContactParams(int pageNo,int companyId,String contactName) {
        this.pageNo = pageNo;
        data = new DataBean(companyId,contactName);
    }
}

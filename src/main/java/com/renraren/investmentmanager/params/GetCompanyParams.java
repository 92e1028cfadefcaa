/*
 * Builds a paged company query whose payload holds optional string filters: name, principal, type,
 * status and two industry levels.
 */
package com.renraren.investmentmanager.params;

public class GetCompanyParams extends BaseParams<GetCompanyParams.DataBean> {

    public static class DataBean {

        public String name;
        public String principal;
        public String type;
        public String status;
        public String industryOne;
        public String industryTwo;

        /**
         * With this constructor every filter stays null.
         */
        public DataBean() {
        }

        public DataBean(String name, String principal, String type, String status, String industryOne, String industryTwo) {
            this.name = name;
            this.principal = principal;
            this.type = type;
            this.status = status;
            this.industryOne = industryOne;
            this.industryTwo = industryTwo;
        }
    }

    public int pageNo;
    /**
     * Stays 20, because no constructor changes it.
     */
    public int pageSize = 20;

    public GetCompanyParams(int pageNo) {
        this.pageNo = pageNo;
        this.data = new GetCompanyParams.DataBean();
    }

    /**
     * The six filters are passed through in the same order to the payload constructor, so null
     * filters stay null.
     */
    public GetCompanyParams(int pageNo, String name, String principal, String type, String status, String industryOne, String industryTwo) {
        this.pageNo = pageNo;
        this.data = new GetCompanyParams.DataBean(name, principal, type, status, industryOne, industryTwo);
    }
}

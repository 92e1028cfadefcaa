/*
 * Builds a paged company search on top of BaseOrgParams with four constructors: full filters, name
 * only, no filter, or an org-scoped form that also sets the inherited defOrgId and userId. Each
 * constructor assigns a DataBean, so data is always non-null after construction, and filters not
 * passed stay null.
 */
package com.renraren.investmentmanager.params;

public class GlobalSearchCompanyParams extends BaseOrgParams<GlobalSearchCompanyParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    public GlobalSearchCompanyParams(int pageNo, String name, String principal, String type, String status, String industryOne, String industryTwo) {
        this.pageNo = pageNo;
        this.data = new DataBean(name, principal, type, status, industryOne, industryTwo);
    }

    public GlobalSearchCompanyParams(int pageNo, String name) {
        this.pageNo = pageNo;
        this.data = new DataBean(name);
    }

    public GlobalSearchCompanyParams(int pageNo) {
        this.pageNo = pageNo;
        this.data = new DataBean();
    }

    /**
     * Takes orgId first and pageNo second, so new GlobalSearchCompanyParams(5, 2) asks for page 2
     * under org 5, while the single-int constructor treats its argument as pageNo.
     */
    public GlobalSearchCompanyParams(int orgId, int pageNo) {
        this.pageNo = pageNo;
        this.defOrgId = orgId;
        // userId is fixed to 1 here regardless of the caller.
        this.userId = 1;
        this.data = new DataBean();
    }

    public class DataBean {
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

        public DataBean(String name) {
            this.name = name;
        }

        public String name;
        public String principal;
        public String type;
        public String status;
        public String industryOne;
        public String industryTwo;

    }
}

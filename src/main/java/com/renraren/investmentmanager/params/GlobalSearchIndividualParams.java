/*
 * Builds a paged individual search with three constructors: no filter, name only, or name with
 * principal, type and status. Each one assigns a DataBean, so data is non-null even when no filter
 * is given, and any field not passed stays null.
 */
package com.renraren.investmentmanager.params;

public class GlobalSearchIndividualParams extends BaseParams<GlobalSearchIndividualParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    public GlobalSearchIndividualParams(int pageNo) {
        this.pageNo = pageNo;
        this.data = new GlobalSearchIndividualParams.DataBean();
    }

    public GlobalSearchIndividualParams(int pageNo, String name, String principal, String type, String status) {
        this.pageNo = pageNo;
        this.data = new DataBean(name, principal, type, status);
    }

    public GlobalSearchIndividualParams(int pageNo, String name) {
        this.pageNo = pageNo;
        this.data = new DataBean(name);
    }

    public class DataBean {
        /**
         * Backs the pageNo-only constructor, producing a payload with all four filters null.
         */
        public DataBean() {
        }

        public DataBean(String name, String principal, String type, String status) {
            this.name = name;

            this.principal = principal;

            this.type = type;

            this.status = status;
        }

        public DataBean(String name) {
            this.name = name;
        }

        public String name;
        public String principal;
        public String type;
        public String status;
    }
}

/*
 * Builds a paged intermediary search with no-filter, name-only and full forms, the full one taking
 * name, principal and type. Each constructor assigns a DataBean, so data is never left unset.
 */
package com.renraren.investmentmanager.params;

public class GlobalSearchIntermediaryParams extends BaseParams<GlobalSearchIntermediaryParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public GlobalSearchIntermediaryParams(int pageNo) {
        this.pageNo = pageNo;
        this.data = new DataBean();
    }

    public GlobalSearchIntermediaryParams(int pageNo, String name, String principal, String type) {
        this.pageNo = pageNo;
        this.data = new DataBean(name, principal, type);
    }

    public GlobalSearchIntermediaryParams(int pageNo, String name) {
        this.pageNo = pageNo;
        this.data = new DataBean(name);
    }

    public class DataBean {

        public DataBean() {
        }

        public DataBean(String name, String principal, String type) {
            this.name = name;

            this.principal = principal;

            this.type = type;
        }

        /**
         * Leaves principal and type null, so only name carries a value.
         */
        public DataBean(String name) {
            this.name = name;
        }

        public String name;
        public String principal;
        public String type;
    }
}

/*
 * Paged request body for finance records. pageSize defaults to 1000, and an optional name sits in
 * data.
 */
package com.renraren.investmentmanager.params;

public class AllFinanceParams extends BaseParams<AllFinanceParams.DataBean> {
    public int pageNo;
    /**
     * No constructor changes pageSize, so it stays 1000 unless it is reassigned on the object.
     */
    public int pageSize = 1000;

    public AllFinanceParams(int pageNo, String name) {
        this.pageNo = pageNo;
        data = new DataBean(name);
    }

    /**
     * Builds data without a name, so data is non-null but data.name is null.
     */
    public AllFinanceParams(int pageNo) {
        this.pageNo = pageNo;
        data = new DataBean();
    }

    /**
     * DataBean is a non-static inner class, so it is created only through an AllFinanceParams
     * instance.
     */
    public class DataBean {
        public String name;

        public DataBean(String name) {
            this.name = name;
        }

        public DataBean() {
        }
    }
}

/*
 * Builds paged BaseParams with an empty DataBean. The page size defaults to 20, and the
 * two-argument constructor replaces it with the caller's value without checking it.
 */
package com.renraren.investmentmanager.params;

public class QueryCustomerNameParams extends BaseParams<QueryCustomerNameParams.DataBean>{

    int pageNo;
    int pageSize = 20;

    public QueryCustomerNameParams(int pageNo) {
        this.pageNo = pageNo;
        data = new QueryCustomerNameParams.DataBean();
    }

    public QueryCustomerNameParams(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        data = new QueryCustomerNameParams.DataBean();
    }

    public static class DataBean{

    }
}

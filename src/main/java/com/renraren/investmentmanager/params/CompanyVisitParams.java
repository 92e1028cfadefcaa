/*
 * Wraps a single id as the payload of a company visit request.
 */
package com.renraren.investmentmanager.params;

public class CompanyVisitParams extends BaseParams<CompanyVisitParams.DataBean>{
    public static class DataBean {
        public int id;

        public DataBean(int id) {
            this.id = id;
        }
    }

    public CompanyVisitParams(int id) {
        data = new DataBean(id);
    }
}

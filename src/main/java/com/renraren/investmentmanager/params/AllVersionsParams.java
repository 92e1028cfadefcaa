/*
 * Builds a paged request body whose data carries a document id and name, with pageSize preset to
 * 20 and pageNo taken from the caller.
 */
package com.renraren.investmentmanager.params;

public class AllVersionsParams extends BaseParams<AllVersionsParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;
    /**
     * Non-static inner class, so an instance can only be created through an enclosing
     * AllVersionsParams, as the constructor does.
     */
    public class DataBean{
        public int id;
        public String docName;
        public DataBean(int id, String docName) {
            this.id = id;
            this.docName = docName;
        }
    }

    public AllVersionsParams(int pageNo, int id, String docName) {
        this.pageNo = pageNo;
        this.data = new DataBean(id, docName);
    }
}

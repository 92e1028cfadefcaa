/*
 * Wraps a document id in a DataBean, alongside page number and page size fields on the outer
 * object.
 */
package com.renraren.investmentmanager.params;

public class DocAttributeInfoParams extends BaseParams<DocAttributeInfoParams.DataBean> {
    public int pageSize = 20;
    public int pageNo;

    /**
     * Leaves pageNo at 0; pageSize keeps its initializer of 20 in both constructors.
     */
    public DocAttributeInfoParams(String docId) {
        super();
        data = new DataBean(docId);
    }
    public DocAttributeInfoParams(int pageNo,String docId) {
        super();
        this.pageNo = pageNo;
        data = new DataBean(docId);
    }

    public static class DataBean {

        public String docId;

        public DataBean(String docId) {
            this.docId = docId;
        }
    }
}

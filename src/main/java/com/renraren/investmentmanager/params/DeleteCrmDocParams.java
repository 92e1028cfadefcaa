/*
 * Wraps document ids as a single string payload, not as a list.
 */
package com.renraren.investmentmanager.params;

public class DeleteCrmDocParams extends BaseParams<DeleteCrmDocParams.DataBean>{
    public static class DataBean {
        public String docIds;

        public DataBean(String docIds) {
            this.docIds = docIds;
        }
    }

    public DeleteCrmDocParams(String docIds) {
        data = new DataBean(docIds);
    }
}

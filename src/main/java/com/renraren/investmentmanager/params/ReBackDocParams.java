/*
 * Copies a document id, a numeric id and an updateBy value unchanged into a static nested DataBean
 * held in the inherited data field.
 */
package com.renraren.investmentmanager.params;

public class ReBackDocParams extends BaseParams<ReBackDocParams.DataBean>{
    public ReBackDocParams(String docId, int id, int updateBy) {
        this.data = new ReBackDocParams.DataBean(docId,id,updateBy);
    }

    public static class DataBean{
        public String docId;
        public int id;
        public int updateBy;
        public DataBean(String docId, int id, int updateBy) {
            this.docId = docId;
            this.id = id;
            this.updateBy = updateBy;
        }
    }
}

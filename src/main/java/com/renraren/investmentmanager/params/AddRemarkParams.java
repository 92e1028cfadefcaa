/*
 * Request body for a document remark; the five arguments go into one Datas object in the inherited
 * data field.
 */
package com.renraren.investmentmanager.params;

public class AddRemarkParams extends BaseParams<AddRemarkParams.Datas> {

    public AddRemarkParams(String docId, int projId, String remark, int createBy, int source) {
        this.data = new Datas(docId, projId, remark, createBy, source);
    }

    /**
     * Datas is a non-static inner class, so it is created through an enclosing AddRemarkParams
     * instance, as the constructor does.
     */
    public class Datas {
        public String docId;
        public int projId;
        public String remark;
        public int createBy;
        public int source;

        public Datas(String docId, int projId, String remark, int createBy, int source) {
            this.docId = docId;
            this.projId = projId;
            this.remark = remark;
            this.createBy = createBy;
            this.source = source;
        }
    }
}

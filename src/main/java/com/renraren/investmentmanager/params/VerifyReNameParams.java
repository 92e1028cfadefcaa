/*
 * Sends a parent id, a document id, a document name and an int document type as the payload.
 */
package com.renraren.investmentmanager.params;

public class VerifyReNameParams extends BaseParams<VerifyReNameParams.DataBean>{

    public VerifyReNameParams(int parentId,int id,String docName,int docType){
        data = new DataBean(parentId,id,docName,docType);
    }

    /**
     * A non-static inner class, so each instance is tied to the enclosing VerifyReNameParams.
     */
    public class DataBean{
        public int parentId;
        public int id;
        public String docName;
        public int docType;

        public DataBean(int parentId,int id,String docName,int docType){
            this.parentId = parentId;
            this.id = id;
            this.docName= docName;
            this.docType = docType;
        }
    }
}

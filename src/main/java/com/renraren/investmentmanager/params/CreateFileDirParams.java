/*
 * Wraps the attributes of a new folder entry into the payload: a document type, the parent's id
 * and name, the new docName, and a type string.
 */
package com.renraren.investmentmanager.params;

public class CreateFileDirParams extends BaseParams<CreateFileDirParams.DataBean>{
    /**
     * This is a non-static inner class, so each DataBean keeps a reference to the
     * CreateFileDirParams that created it.
     */
    public class DataBean{
        public int docType;
        public int parentId;
        public String parentName;
        public String docName;
        public String type;

        public DataBean(int docType, int parentId, String parentName, String docName, String type) {
            this.docType = docType;
            this.parentId = parentId;
            this.parentName = parentName;
            this.docName = docName;
            this.type = type;
        }
    }
    public CreateFileDirParams(int docType,int parentId,String parentName,String docName,String type){
        data = new DataBean(docType,parentId,parentName,docName,type);
    }
}

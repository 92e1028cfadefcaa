/*
 * Packs a parent id, an item id, a new name and a document type into a nested DataBean held in the
 * inherited data field.
 */
package com.renraren.investmentmanager.params;

public class DiskReNameParams extends BaseParams<DiskReNameParams.DataBean>{
    public DiskReNameParams(int parentId, int id, String docName, int docType){
        super();
        data = new DataBean(parentId, id, docName, docType);
    }

    public class DataBean{
        public int parentId;
        public int id;
        public String docName;
        public int docType;
        /**
         * The assignment order differs from the parameter order, but each field still gets its
         * matching argument.
         */
        public DataBean(int parentId, int id, String docName, int docType){
            this.parentId = parentId;
            this.id = id;
            this.docType = docType;
            this.docName = docName;
        }
    }
}

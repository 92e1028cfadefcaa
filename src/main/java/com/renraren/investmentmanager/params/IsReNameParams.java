/*
 * Packs a document's id, project, parent, name, type, source and optional quote id into a
 * DataBean. Four constructors cover the mix of with or without quoteId and with or without an
 * explicit organization and user. The two without orgId and userId do not set the inherited
 * defOrgId or userId.
 */
package com.renraren.investmentmanager.params;

public class IsReNameParams extends BaseOrgParams<IsReNameParams.DataBean> {
    public IsReNameParams(int id, int projectId, int parentId, String docName, int docType,int docSource,int quoteId) {
        this.data = new DataBean(id,projectId,parentId,docName,docType,docSource,quoteId);
    }

    /**
     * Sets the inherited defOrgId and userId before building the body.
     */
    public IsReNameParams(int orgId, int userId, int id, int projectId, int parentId, String docName, int docType, int docSource, int quoteId) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.data = new DataBean(id,projectId,parentId,docName,docType,docSource,quoteId);
    }

    /**
     * Passes 0 for quoteId, which the DataBean turns into null.
     */
    public IsReNameParams(int id, int projectId, int parentId, String docName, int docType,int docSource) {
        this.data = new DataBean(id,projectId,parentId,docName,docType,docSource,0);
    }

    public IsReNameParams(int orgId,int userId, int id, int projectId, int parentId, String docName, int docType, int docSource) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.data = new DataBean(id,projectId,parentId,docName,docType,docSource,0);
    }

    public static class DataBean {

        public int id;
        public int projectId;
        public int parentId;
        public String docName;
        public int docType;
        public int docSource;
        /**
         * Boxed so it can hold null. A quoteId of 12 is kept as 12, while 0 becomes null.
         */
        public Integer quoteId;

        public DataBean(int id, int projectId, int parentId, String docName, int docType, int docSource, int quoteId) {
            this.id = id;
            this.projectId = projectId;
            this.parentId = parentId;
            this.docName = docName;
            this.docType = docType;
            this.docSource = docSource;
            // 0 means no quoted document, so the field is left out
            if (quoteId == 0){
                this.quoteId = null;
            }else {
                this.quoteId = quoteId;
            }


        }
    }
}

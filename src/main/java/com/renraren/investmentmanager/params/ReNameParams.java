/*
 * Builds a document rename payload in the inherited data field. The five constructors differ in
 * which inherited org fields they also set: the orgId/userId forms set defOrgId and userId, and
 * the widest form also sets projectId. The forms without a quoteId pass 0. Every path ends in the
 * DataBean constructor, which turns a quoteId of 0 into null.
 */
package com.renraren.investmentmanager.params;

public class ReNameParams extends BaseOrgParams<ReNameParams.DataBean> {
    public ReNameParams(int id, String docName, String originaName, int docSource, int docType,int quoteId) {
        data = new DataBean(id, docName, originaName, docSource, docType,quoteId);
    }

    public ReNameParams(int orgId, int userId, int id, String docName, String originaName, int docSource, int docType,int quoteId) {
        this.defOrgId = orgId;
        this.userId = userId;
        data = new DataBean(id, docName, originaName, docSource, docType,quoteId);
    }

    public ReNameParams(int id, String docName, String originaName, int docSource, int docType) {
        data = new DataBean(id, docName, originaName, docSource, docType,0);
    }

    public ReNameParams(int orgId, int userId, int id, String docName, String originaName, int docSource, int docType) {
        this.defOrgId = orgId;
        this.userId = userId;
        data = new DataBean(id, docName, originaName, docSource, docType,0);
    }

    public ReNameParams(int orgId, int userId, int projectId, int id, String docName, String originaName, int docSource, int docType) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        data = new DataBean(id, docName, originaName, docSource, docType,0);
    }

    public static class DataBean {
        public int id;
        public String docName;
        public String originaName;
        public int docSource;
        public int docType;
        /**
         * Boxed so that it can hold null, which is stored in place of 0.
         */
        public Integer quoteId;

        public DataBean(int id, String docName, String originaName, int docSource, int docType, int quoteId) {
            this.id = id;
            this.docName = docName;
            this.originaName = originaName;
            this.docSource = docSource;
            this.docType = docType;
            // new DataBean(5, "a", "b", 1, 2, 0) leaves quoteId null, while a quoteId of 7 is
            // stored as 7.
            if(quoteId==0){
                this.quoteId = null;
            }else {
                this.quoteId = quoteId;
            }
        }
    }
}

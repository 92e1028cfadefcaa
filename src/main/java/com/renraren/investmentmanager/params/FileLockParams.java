/*
 * Builds the payload for a document lock request, keyed by docId, with an optional projId and
 * paperId. The org-aware constructors also fill the inherited defOrgId, userId and projectId,
 * which sit beside projId in the payload rather than replacing it.
 */
package com.renraren.investmentmanager.params;

public class FileLockParams extends BaseOrgParams<FileLockParams.DataBean> {

    public static class DataBean {

        public String docId;
        public int projId;
        /**
         * Boxed, so it stays null unless the three-argument form supplies a paper id.
         */
        public Integer paperId;

        public DataBean(String docId, int projId) {
            this.docId = docId;
            this.projId = projId;
        }

        public DataBean(String docId, int projId, int paperId) {
            this.docId = docId;
            this.projId = projId;
            this.paperId = paperId;
        }

        /**
         * Document-only form: projId stays 0 and paperId stays null.
         */
        public DataBean(String docId) {
            this.docId = docId;
        }
    }

    public FileLockParams(String docId, int projId) {
        this.data = new DataBean(docId, projId);
    }

    public FileLockParams(int orgId, int userId, int projectId, String docId, int projId) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        this.data = new DataBean(docId, projId);
    }

    public FileLockParams(String docId, int projId, int paperId) {
        this.data = new DataBean(docId, projId, paperId);
    }

    public FileLockParams(String docId) {
        this.data = new DataBean(docId);
    }

    public FileLockParams(int orgId, int userId, int projectId, String docId, int projId, int paperId) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        this.data = new DataBean(docId, projId, paperId);
    }
}

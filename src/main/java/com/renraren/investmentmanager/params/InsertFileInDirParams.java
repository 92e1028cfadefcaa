/*
 * Builds a request to create a file or folder entry inside a project directory. Four constructors
 * fill different parts of the same DataBean: one with a numeric document ID and rfsId, one that
 * also sets the organisation, user and project on the inherited base fields, one with an audit
 * project ID, and one with only type, name and parent. String fields that a constructor does not
 * take stay null, and every constructor sets projectId and parentId.
 */
package com.renraren.investmentmanager.params;

public class InsertFileInDirParams extends BaseOrgParams<InsertFileInDirParams.DataBean> {

    public InsertFileInDirParams(int projectId, int docId, String docType, String docName, String rfsId, String auditProjectId, int parentId) {
        data = new DataBean(projectId, docId, docType, docName, rfsId, auditProjectId, parentId);
    }

    /**
     * Sets the inherited defOrgId, userId and projectId, so the project ID appears both on the
     * outer object and inside data.
     */
    public InsertFileInDirParams(int orgId, int userId, int projectId, String docType, String docName, String auditProjectId,
                                 int parentId) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        data = new DataBean(projectId, docType, docName, auditProjectId, parentId);
    }

    public InsertFileInDirParams(int projectId, String docType, String docName, String auditProjectId, int parentId) {
        data = new DataBean(projectId, docType, docName, auditProjectId, parentId);
    }

    public InsertFileInDirParams(int projectId, String docType, String docName, int parentId) {
        data = new DataBean(projectId, docType, docName, parentId);
    }

    public static class DataBean {
        public int projectId;
        public String docId;
        public String docType;//	文件类型	Y	String
        public String docName;//	文件名称	Y	String
        public String rfsId;//	文件id	N	String
        /**
         * The default of 0 is overwritten in every DataBean constructor, since each one takes
         * parentId.
         */
        public int parentId = 0;
        public String auditProjectId;

        public DataBean(int projectId, int docId, String docType, String docName, String rfsId, String auditProjectId,
                        int parentId) {
            this.projectId = projectId;
            // Converts the numeric ID to text by string concatenation, so 42 becomes "42"; this is
            // the only constructor that sets docId.
            this.docId = ("" + docId);
            this.docType = docType;//	文件类型	Y	String
            this.docName = docName;//	文件名称	Y	String
            this.rfsId = rfsId;//	文件id	N	String
            this.auditProjectId = auditProjectId;
            this.parentId = parentId;
        }

        public DataBean(int projectId, String docType, String docName, String auditProjectId, int parentId) {
            this.projectId = projectId;
            this.docType = docType;//	文件类型	Y	String
            this.docName = docName;//	文件名称	Y	String
            this.auditProjectId = auditProjectId;
            this.parentId = parentId;
        }

        public DataBean(int projectId, String docType, String docName, int parentId) {
            this.projectId = projectId;
            this.docType = docType;//	文件类型	Y	String
            this.docName = docName;//	文件名称	Y	String
            this.parentId = parentId;
        }
    }
}

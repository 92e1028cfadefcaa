/*
 * Holds one file entry of the floating file window: a local row key plus the file's ids, names,
 * size, version and audit fields. Each field has a getter and setter, and all of them can be set
 * at once through the full constructor.
 */
package com.renraren.investmentmanager.db;

/**
 * A file kept in the floating file window.
 */
public class FileFloatingDB {
    /**
     * The boxed local key, null until assigned; it is distinct from the int id below.
     */
    public Long _id;
    public String fileThumbnail;
    public int fileLocation;
    public int orgId;
    public String rfsId;
    /**
     * Boxed so that a missing size stays null, unlike the int fields, which default to 0.
     */
    public Long docSize;
    public String docName;
    public int docVersionNumber;
    /**
     * Separate from _id; as an int it reads 0 when it was never set.
     */
    public int id;
    public int projectId;
    public int userId;
    /**
     * Held as a String, while fileId, projectId and parentId are ints; any conversion between them
     * is left to the caller.
     */
    public String docId;
    public int docSource;
    public String projectName;
    public String seqId;
    public int parentId;
    public String parentName;
    public int fileId;
    public int auditProjectId;
    public int auditStatus;

    /**
     * Parameters follow field order. Several neighbours share the int type, such as
     * docVersionNumber, id, projectId and userId, or fileId, auditProjectId and auditStatus, so a
     * swapped pair still compiles; keep calls in declared order.
     */
    public FileFloatingDB(Long _id, String fileThumbnail, int fileLocation, int orgId, String rfsId, Long docSize, String docName, int docVersionNumber, int id, int projectId, int userId, String docId, int docSource, String projectName, String seqId, int parentId, String parentName, int fileId, int auditProjectId, int auditStatus) {
        this._id = _id;
        this.fileThumbnail = fileThumbnail;
        this.fileLocation = fileLocation;
        this.orgId = orgId;
        this.rfsId = rfsId;
        this.docSize = docSize;
        this.docName = docName;
        this.docVersionNumber = docVersionNumber;
        this.id = id;
        this.projectId = projectId;
        this.userId = userId;
        this.docId = docId;
        this.docSource = docSource;
        this.projectName = projectName;
        this.seqId = seqId;
        this.parentId = parentId;
        this.parentName = parentName;
        this.fileId = fileId;
        this.auditProjectId = auditProjectId;
        this.auditStatus = auditStatus;
    }

    /**
     * Leaves every reference null and every int at 0.
     */
    public FileFloatingDB() {
    }

    /**
     * Returns the local key, not the int id that getId returns.
     */
    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getFileThumbnail() {
        return this.fileThumbnail;
    }

    public void setFileThumbnail(String fileThumbnail) {
        this.fileThumbnail = fileThumbnail;
    }

    public int getFileLocation() {
        return this.fileLocation;
    }

    public void setFileLocation(int fileLocation) {
        this.fileLocation = fileLocation;
    }

    public int getOrgId() {
        return this.orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getRfsId() {
        return this.rfsId;
    }

    public void setRfsId(String rfsId) {
        this.rfsId = rfsId;
    }

    /**
     * May return null, unlike the int getters.
     */
    public Long getDocSize() {
        return this.docSize;
    }

    public void setDocSize(Long docSize) {
        this.docSize = docSize;
    }

    public String getDocName() {
        return this.docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public int getDocVersionNumber() {
        return this.docVersionNumber;
    }

    public void setDocVersionNumber(int docVersionNumber) {
        this.docVersionNumber = docVersionNumber;
    }

    /**
     * Returns the int id field, which is separate from _id; a fresh instance gives 0 here and null
     * from get_id.
     */
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjectId() {
        return this.projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDocId() {
        return this.docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getDocSource() {
        return this.docSource;
    }

    public void setDocSource(int docSource) {
        this.docSource = docSource;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSeqId() {
        return this.seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public int getFileId() {
        return this.fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public int getAuditProjectId() {
        return this.auditProjectId;
    }

    public void setAuditProjectId(int auditProjectId) {
        this.auditProjectId = auditProjectId;
    }

    public int getAuditStatus() {
        return this.auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}

/*
 * Holds the newest version details of one document: version number, name, path, numeric id and a
 * storage reference string. All fields are private and reached through plain getters and setters.
 */
package com.renraren.investmentmanager.bean;

public class CheckNewDocVersionBean {

    /**
     * docVersionNumber : 1
     * docName : 文件1.docx
     * docPath : docx
     * docId : 727
     * docRfs : 775f21774d8c4ffcb28af43b3c14d699
     */

    private long docVersionNumber;
    private String docName;
    private String docPath;
    /**
     * The version number and id are long, so values beyond the int range fit, and both read 0
     * until set.
     */
    private long docId;
    private String docRfs;

    public long getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public String getDocPath() {
        return docPath;
    }

    public String getDocRfs() {
        return docRfs;
    }

    public long getDocVersionNumber() {
        return docVersionNumber;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public void setDocRfs(String docRfs) {
        this.docRfs = docRfs;
    }

    public void setDocVersionNumber(long docVersionNumber) {
        this.docVersionNumber = docVersionNumber;
    }
}

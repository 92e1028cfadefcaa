/*
 * Carries a document's integer id and, optionally, its name, type, file path and rfsId strings.
 */
package com.renraren.investmentmanager.event;

public class DocumentEvent {
    public int docId;
    public String docName;
    public String docType;
    public String filePath;
    public String rfsId;

    /**
     * Only the id is set here; the four string fields stay null.
     */
    public DocumentEvent(int docId) {
        this.docId = docId;
    }

    public DocumentEvent(int docId, String docName, String docType, String filePath, String rfsId) {
        this.docId = docId;
        this.docName = docName;
        this.docType = docType;
        this.filePath = filePath;
        this.rfsId = rfsId;
    }
}

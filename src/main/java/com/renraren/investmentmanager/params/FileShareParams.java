/*
 * Extends the shared-content parameters with the file details needed to share a document: download
 * URL, doc id, size, name, rfsId and path.
 */
package com.renraren.investmentmanager.params;

public class FileShareParams extends ShareParams {

    public String downLoadUrl;
    public String docId;
    public long fileSize;
    public String fileName;
    public String rfsId;
    public String docPath;

    public FileShareParams(int id, String title, String desc, String url, String downLoadUrl, String docId, long fileSize, String fileName, String rfsId, String docPath) {
        // id, title, desc and url go to ShareParams, and the rest are stored here as given.
        super(id, title, desc, url);
        this.downLoadUrl = downLoadUrl;
        this.docId = docId;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.rfsId = rfsId;
        this.docPath = docPath;
    }
}

/*
 * Holds one attached file of a log block: its id, display name, path, row icon and where it was
 * added from.
 */
package com.renraren.module_ui.bean;

public class ProjectFilesBean {
    public int docId;//文件id
    public String fileName;//文件名称
    public String filePath;//文件path
    public int resId;//icon
    public int addSource;//添加来源(本地、投融后管)
    public String rfsId;//投融后管的id
    public String docType;

    /**
     * Leaves resId at 0; UploadFileView.addFile later sets it and replaces filePath.
     */
    public ProjectFilesBean(String fileName, int docId, int addSource, String rfsId, String filePath, String docType) {
        this.fileName = fileName;
        this.docId = docId;
        this.addSource = addSource;
        this.rfsId = rfsId;
        this.filePath = filePath;
        this.docType = docType;
    }

    public ProjectFilesBean() {
    }
}

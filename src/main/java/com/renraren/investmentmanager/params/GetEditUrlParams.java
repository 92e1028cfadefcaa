/*
 * Builds the request for a document's edit URL. Org, project and user go on the inherited fields,
 * and the payload carries the source, doc id, file id, version, name and a type code. The type
 * code is derived from the file name's extension by getWPSType while the payload is constructed.
 */
package com.renraren.investmentmanager.params;

import com.blankj.utilcode.util.FileUtils;
import com.renraren.investmentmanager.enums.DocSource;

public class GetEditUrlParams extends BaseOrgParams<GetEditUrlParams.GetEditUrlData> {

    /**
     * An inner, non-static class, so its constructor can call the outer getWPSType, and it must be
     * created through an outer instance.
     */
    public class GetEditUrlData {
        public int docSource;
        public String docId;
        public int fileId;
        public int version;
        public String type;
        public String docName;

        public GetEditUrlData(DocSource docSource, String docId, int fileId, int version, String docName) {
            // The enum is flattened to its int value, so a null docSource throws a
            // NullPointerException here.
            this.docSource = docSource.value;
            this.docId = docId;
            this.fileId = fileId;
            this.version = version;
            this.docName = docName;
            this.type = getWPSType(docName);
        }
    }

    public GetEditUrlParams(int orgId, int projectId, int userId, DocSource docSource, String docId, int fileId, int version, String docName) {
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        this.data = new GetEditUrlData(docSource, docId, fileId, version, docName);
    }

    /**
     * Exposes the inherited defOrgId, boxed as an Integer.
     */
    public Integer getOrgId() {
        return defOrgId;
    }

    /**
     * 获取wps打开文件type
     *
     * @param docName 文件名
     * @return w文档 s表格 f pdf p 演示
     */
    public String getWPSType(String docName) {
        // The extension is lowercased before matching, so "Report.DOCX" gives "docx" and then "w".
        String extension = FileUtils.getFileExtension(docName).toLowerCase();
        switch (extension) {
            case "doc":
            case "docx":
            case "docm":
            case "dot":
            case "dotm":
            case "dotx":
            case "wps":
            case "wpt":
            case "rtf":
                return "w";
            case "et":
            case "xls":
            case "xlt":
            case "csv":
            case "xlsx":
            case "xlsm":
            case "xltm":
            case "xltx":
                return "s";
            case "pdf":
                return "f";
            case "ppt":
            case "pps":
            case "pptx":
            case "pptm":
            case "potm":
            case "potx":
            case "dps":
            case "dpt":
            case "ppsm":
            case "ppsx":
                return "p";
            // Any extension not listed above yields an empty string.
            default:
                return "";
        }
    }
}

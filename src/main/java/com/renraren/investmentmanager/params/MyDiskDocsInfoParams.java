/*
 * Builds a document-info request whose body is the inner Data with docType fixed at 0; the two
 * constructors differ in which of parentId or syncType they fill, leaving the other at 0.
 */
package com.renraren.investmentmanager.params;

public class MyDiskDocsInfoParams extends BaseParams<MyDiskDocsInfoParams.Data> {
    public MyDiskDocsInfoParams(String docName, String docPath, Long docSize, String docSuffix, int parentId) {
        // docSize arrives as a Long and is unboxed into Data's long parameter, so passing null
        // throws a NullPointerException here; syncType stays 0 on this path.
        data = new Data(docName, docPath, docSize, docSuffix, parentId, 0);
    }

    public MyDiskDocsInfoParams(String docName, String docPath, Long docSize, String docSuffix, int syncType, boolean isWxFile) {
        data = new Data(docName, docPath, docSize, docSuffix, 0, syncType);
    }

    public class Data {
        public int docType = 0;// 文件类型
        public String docName;// 文件名称
        public String docPath;// 文件路径
        public long docSize;// 文件大小
        public String docSuffix;// 文件后缀
        public int parentId;// 父级ID
        public int syncType;

        public Data(String docName, String docPath, long docSize, String docSuffix, int parentId, int syncType) {
            this.docName = docName;
            this.docPath = docPath;
            this.docSize = docSize;
            this.docSuffix = docSuffix;
            this.parentId = parentId;
            this.syncType = syncType;
        }
    }
}

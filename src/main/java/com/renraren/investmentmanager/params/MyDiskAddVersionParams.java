/*
 * Packs a document's id, name, path, size, suffix and parent id into Data, with docType always 0.
 */
package com.renraren.investmentmanager.params;

public class MyDiskAddVersionParams extends BaseParams<MyDiskAddVersionParams.Data> {
    /**
     * docSize arrives as a Long but Data takes a long, so it is unboxed here and a null docSize
     * throws NullPointerException.
     */
    public MyDiskAddVersionParams(int id, String docName, String docPath, Long docSize, String docSuffix, int parentId) {
        this.data = new Data(id, docName, docPath, docSize, docSuffix, parentId);
    }

    public class Data {

        public int id;
        public int docType = 0;
        public String docName;
        public String docPath;
        public long docSize;
        public String docSuffix;
        public int parentId;

        public Data(int id, String docName, String docPath, long docSize, String docSuffix, int parentId) {
            this.id = id;
            this.docName = docName;
            this.docPath = docPath;
            this.docSize = docSize;
            this.docSuffix = docSuffix;
            this.parentId = parentId;
        }
    }
}

/*
 * Records one file-open entry as the data payload. Twelve values go straight into a static nested
 * DataBean: an operation status, ids, source, type, operation, name, path, rfsId and extension. No
 * value is checked or converted.
 */
package com.renraren.investmentmanager.params;

public class RecentlyOpenFileParams extends BaseParams<RecentlyOpenFileParams.DataBean> {
    public RecentlyOpenFileParams(int recentOperationFileStatus, String fileUniqueId, String orgId, int projectId,
                                  int docSource, int docType, int operation, String name, int docId, String docPath,String rfsId,String ext) {
        // Arguments are positional and many share a type (six ints, six Strings), so swapping two,
        // such as docSource and docType, still compiles. Keep this call in the same order as the
        // DataBean constructor.
        data = new RecentlyOpenFileParams.DataBean(recentOperationFileStatus, fileUniqueId, orgId, projectId,
                docSource, docType, operation, name, docId, docPath,rfsId,ext);
    }

    public static class DataBean {
        public int recentOperationFileStatus;
        public String fileUniqueId;
        /**
         * orgId is text here while projectId and docId are ints, so callers must pass it already
         * as a String.
         */
        public String orgId;
        public int projectId;
        public int docSource;
        public int docType;
        public int operation;
        public String name;
        public int docId;
        public String docPath;
        public String rfsId;
        public String ext;

        public DataBean(int recentOperationFileStatus, String fileUniqueId, String orgId, int projectId, int docSource,
                        int docType, int operation, String name, int docId, String docPath,String rfsId,String ext) {
            this.recentOperationFileStatus = recentOperationFileStatus;
            this.fileUniqueId = fileUniqueId;
            this.orgId = orgId;
            this.projectId = projectId;
            this.docSource = docSource;
            this.docType = docType;
            this.operation = operation;
            this.name = name;
            this.docId = docId;
            this.docPath = docPath;
            this.rfsId = rfsId;
            this.ext = ext;
        }
    }
}

/*
 * Builds a request to add a document to a project, covering organisation, project, document ID,
 * name, path, size, source, type, parent, description, vouch group ID and sheet count. All of
 * these are copied into one Data payload.
 */
package com.renraren.investmentmanager.params;

public class InsertVouchProjectParams extends BaseParams<InsertVouchProjectParams.Data> {

    /**
     * orgId goes into data here, not onto an inherited field, because this class extends
     * BaseParams rather than BaseOrgParams.
     */
    public InsertVouchProjectParams(int orgId, int projectId, Integer docId, String docName, String docPath, long docSize, int docSource,
                                    String docType, int parentId, String docDescript, Integer vouchGroupId, int docSheets) {
        data = new Data(orgId, projectId, docId, docName, docPath, docSize, docSource, docType, parentId, docDescript, vouchGroupId, docSheets);

    }

    /**
     * This is a non-static inner class, so each Data keeps a reference to its enclosing params
     * object.
     */
    public class Data {
        public int orgId;
        public int projectId;
        /**
         * docId and vouchGroupId are boxed Integers and may be null; the other numeric fields are
         * primitives and always carry a value, 0 if the caller passes 0.
         */
        public Integer docId;
        public String docName;
        public String docPath;
        public long docSize;
        public int docSource;
        public String docType;
        public int parentId;
        public String docDescript;
        public Integer vouchGroupId;
        public int docSheets;

        public Data(int orgId, int projectId, Integer docId, String docName, String docPath, long docSize, int docSource, String docType,
                    int parentId, String docDescript, Integer vouchGroupId, int docSheets) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.docId = docId;
            this.docName = docName;
            this.docPath = docPath;
            this.docSize = docSize;
            this.docSource = docSource;
            this.docType = docType;
            this.parentId = parentId;
            this.docDescript = docDescript;
            this.vouchGroupId = vouchGroupId;
            this.docSheets = docSheets;
        }
    }
}

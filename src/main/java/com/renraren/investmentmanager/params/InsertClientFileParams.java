/*
 * Packs a client-file insert request: the client ID and type, the document ID and name, the
 * document type, the parent ID and rfsId. Each is passed straight into the data payload.
 */
package com.renraren.investmentmanager.params;

public class InsertClientFileParams extends BaseParams<InsertClientFileParams.DataBean> {

    public InsertClientFileParams(int crmId, String docId, int docType, int parentId, String docName, String rfsId,
                                  String crmType) {
        data = new DataBean(crmId, docId, docType, parentId, docName, rfsId, crmType);

    }

    public static class DataBean {
        public int crmId;
        public String docId;
        /**
         * The defaults of 0 for docType and parentId are always overwritten by the only
         * constructor, so these fields hold whatever the caller passes, 0 included.
         */
        public int docType = 0;
        public int parentId = 0;
        public String docName;
        public String rfsId;
        public String crmType;


        public DataBean(int crmId, String docId, int docType, int parentId, String docName, String rfsId, String crmType) {
            this.crmId = crmId;
            this.docId = docId;
            this.docType = docType;
            this.parentId = parentId;
            this.docName = docName;
            this.rfsId = rfsId;
            this.crmType = crmType;
        }
    }
}

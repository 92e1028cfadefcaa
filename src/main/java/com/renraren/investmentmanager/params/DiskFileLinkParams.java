/*
 * Builds a Data object from six constructor arguments and stores it in the inherited data field;
 * each value is copied across unchanged and in the same order.
 */
package com.renraren.investmentmanager.params;

public class DiskFileLinkParams extends BaseParams<DiskFileLinkParams.Data> {
    public DiskFileLinkParams(int docType, String creator,String crmId, int docId, String docName, Boolean resetLink) {
        super();
        this.data = new Data(docType,creator,crmId,docId,docName,resetLink);
    }

    public class Data{
        public int docType;
        public String creator;
        public String crmId;
        public int docId;
        public String docName;
        /**
         * Boxed Boolean, so it can hold null as well as true or false, unlike the primitive fields
         * beside it.
         */
        public Boolean resetLink;

        public Data(int docType, String creator,String crmId, int docId, String docName, Boolean resetLink) {
            this.docType = docType;
            this.creator = creator;
            this.crmId = crmId;
            this.docId = docId;
            this.docName = docName;
            this.resetLink = resetLink;
        }
    }

}

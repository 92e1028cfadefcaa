/*
 * Builds a paged document query for a crmId, with filters for paper content, crmType, parent
 * folder, name and type. pageSize defaults to 20, and pageNo sits at the top level beside the
 * payload.
 */
package com.renraren.investmentmanager.params;

public class ClientFileParams extends BaseParams<ClientFileParams.DataBean> {
    public int pageSize = 20;
    public int pageNo;

    public static class DataBean {
        public int crmId;
        public String docPaperContent;
        public String crmType;
        /**
         * This field is a boxed Integer, so a caller can pass null and leave the parent folder
         * unspecified.
         */
        public Integer parentId;
        public String docName;
        public String docType;

        public DataBean(int crmId, String docPaperContent, String crmType, Integer parentId, String docName, String type) {
            this.crmId = crmId;
            this.docPaperContent = docPaperContent;
            this.crmType = crmType;
            this.parentId = parentId;
            this.docName = docName;
            // The constructor argument named type is stored in the docType field.
            this.docType = type;
        }
    }

    public ClientFileParams(int pageNo, int crmId, String docPaperContent, String crmType, Integer parentId, String docName, String type) {
        this.pageNo = pageNo;
        data = new DataBean(crmId, docPaperContent, crmType, parentId, docName, type);
    }
}

/*
 * Carries a rename request made up of originaName and docName together with the document ID,
 * parent, type and id, all as strings. The organisation ID goes on the inherited defOrgId.
 */
package com.renraren.investmentmanager.params;

public class InterViewRenameParams extends BaseOrgParams<InterViewRenameParams.DataBean> {

    public InterViewRenameParams(int orgId, String originaName, String docId, String docName, String parentId,
                                 String docType, String id) {
        this.defOrgId = orgId;
        data = new DataBean(originaName, docId, docName, parentId, docType, id);
    }

    public static class DataBean {
        public String originaName;
        public String docId;
        public String docName;
        /**
         * parentId is a String in this payload, while other params classes in this package use an
         * int parentId.
         */
        public String parentId;
        public String docType;
        public String id;

        public DataBean(String originaName, String docId, String docName, String parentId, String docType, String id) {
            this.originaName = originaName;
            this.docId = docId;
            this.docName = docName;
            this.parentId = parentId;
            this.docType = docType;
            this.id = id;
        }
    }

}

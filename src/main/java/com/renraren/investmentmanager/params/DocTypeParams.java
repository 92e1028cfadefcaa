/*
 * Sets the org, project and user ids on inherited fields and wraps a document id and a string
 * document type in a DocTypeData object.
 */
package com.renraren.investmentmanager.params;

public class DocTypeParams extends BaseOrgParams<DocTypeParams.DocTypeData>{
    public DocTypeParams(int defOrgId, int projectId, int userId, String docId, String docType) {
        this.defOrgId = defOrgId;
        this.userId = userId;
        this.projectId = projectId;
        data = new DocTypeData(docId, docType);
    }

    public static class DocTypeData{
        public String docType;
        public String docId;

        /**
         * The parameters come as docId then docType, the reverse of the field order.
         */
        public DocTypeData(String docId,String docType) {
            this.docType = docType;
            this.docId = docId;
        }
    }
}

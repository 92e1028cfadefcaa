/*
 * Wraps doc source, org id, id and docId in a Data object and also copies the org id into the
 * inherited defOrgId.
 */
package com.renraren.investmentmanager.params;

public class DocumentDocInfoParams extends BaseOrgParams<DocumentDocInfoParams.Data>{

    public DocumentDocInfoParams(int docSource, int orgId, String id, String docId) {
        // Only defOrgId is set among the inherited fields; projectId and userId keep whatever the
        // superclass gives them.
        this.defOrgId = orgId;
        data = new Data(docSource,orgId,id,docId);
    }



    public class Data{
        public String docId;
        public int docSource;
        public int orgId;
        public String id;

        public Data(int docSource, int orgId, String id,String docId) {
            this.docId = docId;
            this.docSource = docSource;
            this.orgId = orgId;
            this.id = id;
        }
    }
}

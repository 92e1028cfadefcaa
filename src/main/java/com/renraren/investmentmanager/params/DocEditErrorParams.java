/*
 * Sets the org, project and user ids on inherited fields and packs the document source, crmId,
 * docId and version into a nested data object.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.enums.DocSource;

public class DocEditErrorParams extends BaseOrgParams<DocEditErrorParams.DocEditErrorData>{
    /**
     * There is no explicit super() call; the superclass no-arg constructor runs implicitly before
     * these assignments.
     */
    public DocEditErrorParams(int orgId, int projectId, int userId, DocSource docSource, String crmId, String docId, int version){
        this.defOrgId = orgId;
        this.userId = userId;
        this.projectId = projectId;
        data = new DocEditErrorData(docSource,crmId,docId,version);
    }


    public class DocEditErrorData{
        /**
         * docSource : 0
         * crmId : 0
         * docId : 0
         * version : 0
         */

        public int docSource;
        public String crmId;
        public String docId;
        public int version;

        /**
         * The DocSource enum is reduced to its int value field here, so a null docSource throws
         * NullPointerException.
         */
        public DocEditErrorData(DocSource docSource, String crmId, String docId, int version) {
            this.docSource = docSource.value;
            this.crmId = crmId;
            this.docId = docId;
            this.version = version;
        }
    }

}

/*
 * Request body for adding a document link. It extends BaseOrgParams, so it can also carry the org,
 * user and project ids that the second constructor sets.
 */
package com.renraren.investmentmanager.params;

/**
 * Data is a non-static inner class, so it is created through an enclosing AddLinkParams instance,
 * which is how every constructor here builds it.
 */
public class AddLinkParams extends BaseOrgParams<AddLinkParams.Data> {

    public AddLinkParams(String founder, int docSourceId, int docSource, int docType, String docName, String docId, Integer docVersion) {
        this.data = new Data(founder, docSourceId, docSource, docType, docName, docId, docVersion);
    }

    /**
     * Fills the inherited defOrgId, userId and projectId before building data. The other
     * constructors leave those fields at whatever BaseOrgParams gives them.
     */
    public AddLinkParams(int defOrgId, int userId, int projectId,
                         String founder, int docSourceId, int docSource, int docType, String docName, String docId, Integer docVersion) {
        this.defOrgId = defOrgId;
        this.userId = userId;
        this.projectId = projectId;
        this.data = new Data(founder, docSourceId, docSource, docType,docName, docId, docVersion);
    }

    /**
     * Builds data without docId or docVersion, so both stay null.
     */
    public AddLinkParams(String founder, int docSourceId, int docSource, int docType, String docName) {
        this.data = new Data(founder, docSourceId, docSource, docType,docName);
    }

    public class Data {
        public String founder;
        public int docSourceId;
        public int docSource;
        public int docType;
        public String docName;
        public String docId;
        /**
         * Held as an Integer so that it can stay null when the five-argument form is used.
         */
        public Integer docVersion;


        public Data(String founder, int docSourceId, int docSource, int docType, String docName, String docId, Integer docVersion) {
            this.founder = founder;
            this.docSourceId = docSourceId;
            this.docSource = docSource;
            this.docType = docType;
            this.docName = docName;
            this.docId = docId;
            this.docVersion = docVersion;
        }

        /**
         * Sets only the five leading fields; docId and docVersion keep their null defaults.
         */
        public Data(String founder, int docSourceId, int docSource, int docType, String docName) {
            this.founder = founder;
            this.docSourceId = docSourceId;
            this.docSource = docSource;
            this.docType = docType;
            this.docName = docName;
        }
    }
}

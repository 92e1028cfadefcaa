/*
 * Builds a paged document search. The full constructor carries docName, financingId, completeFlag,
 * auditProjectId and docSource, while the name-only form sets just docName.
 */
package com.renraren.investmentmanager.params;

public class GlobalSearchFileParams extends BaseParams<GlobalSearchFileParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    public GlobalSearchFileParams(int pageNo, String docName, String financingId, String completeFlag,String auditProjectId, int docSource) {
        this.pageNo = pageNo;
        this.data = new DataBean(docName,financingId, completeFlag, auditProjectId, docSource );
    }

    public GlobalSearchFileParams(int pageNo, String name) {
        this.pageNo = pageNo;
        this.data = new DataBean(name);
    }

    public class DataBean {
        public DataBean(String docName,String financingId, String completeFlag, String auditProjectId, int docSource) {
            this.docName = docName;
            this.financingId = financingId;
            this.completeFlag = completeFlag;
            this.auditProjectId = auditProjectId;
            this.docSource = docSource;
        }

        /**
         * The other fields stay null and docSource stays 0, so this payload looks the same as a
         * full one that passed docSource 0 and null for the rest.
         */
        public DataBean(String name) {
            this.docName = name;
        }

        public String docName;
        public String financingId;
        public String completeFlag;
        public String auditProjectId;
        public int docSource;
    }
}

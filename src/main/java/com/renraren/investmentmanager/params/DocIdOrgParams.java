/*
 * Sets the org, project and user ids on inherited fields and wraps a document id, plus an optional
 * doc source, org id and record id, in a Datas object. The five-argument constructor forwards to
 * the six-argument one with a null id. The four-argument constructor keeps only docId.
 */
package com.renraren.investmentmanager.params;

public class DocIdOrgParams extends BaseOrgParams<DocIdOrgParams.Datas> {

    public DocIdOrgParams(int defOrgId, int projectId, int userId, String docId, int docSource, Integer id) {
        this.defOrgId = defOrgId;
        this.userId = userId;
        this.projectId = projectId;
        // defOrgId is written both to the inherited field and into Datas.orgId.
        data = new Datas(docId,docSource,defOrgId,id);
    }

    public DocIdOrgParams(int defOrgId, int projectId, int userId, String docId, int docSource) {
        this(defOrgId, projectId, userId, docId, docSource,null);
    }


    /**
     * With this constructor, Datas.docSource and orgId stay 0 and id stays null.
     */
    public DocIdOrgParams(int defOrgId, int projectId, int userId, String docId) {
        this.defOrgId = defOrgId;
        this.userId = userId;
        this.projectId = projectId;
        data = new Datas(docId);
    }

    public class Datas {
        public String docId;
        public int docSource;
        public int orgId;
        public Integer id;

        public Datas(String docId) {
            this.docId = docId;
        }

        public Datas(String docId, int docSource, int orgId) {
            this(docId,docSource,orgId,null);
        }

        public Datas(String docId, int docSource, int orgId,Integer id) {
            this.docId = docId;
            this.docSource = docSource;
            this.orgId = orgId;
            this.id = id;
        }
    }

}

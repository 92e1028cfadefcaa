/*
 * Request parameters carrying organisation, user and, in the second constructor, project ids in
 * inherited fields, plus a document id in the data payload.
 */
package com.renraren.investmentmanager.params;

public class XbTypeParams extends BaseOrgParams<XbTypeParams.DataBean>{

    public XbTypeParams(int orgId, int userId, String docId) {
        this.defOrgId = orgId;
        this.userId = userId;
        data = new DataBean();
        data.docId=docId;
    }

    public XbTypeParams(int orgId, int projectId, int userId, String docId) {
        this.defOrgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
        data = new DataBean();
        data.docId=docId;
    }

    public static class DataBean{
        /**
         * Private, yet the outer constructors assign it, which Java allows between nested and
         * enclosing classes.
         */
        private String docId;
    }
}

/*
 * Builds the request for an invitation action. The constructor packs the invitation id, sender id,
 * recipient id, organization, project and operation into a DataBean and stores it in the inherited
 * data field.
 */
package com.renraren.investmentmanager.params;

public class InvitationServiceParams extends BaseParams<InvitationServiceParams.DataBean> {
    public InvitationServiceParams(String id, String sendId, String acceptId, int orgId, int projectId, int operation) {
        this.data = new DataBean(id, sendId, acceptId, orgId, projectId, operation);
    }

    public static class DataBean {

        public String id;
        public String sendId;
        public String acceptId;
        public int orgId;
        public int projectId;
        public int operation;

        /**
         * Each argument is copied as given, with no checks, so null string ids stay null.
         */
        public DataBean(String id, String sendId, String acceptId, int orgId, int projectId, int operation) {
            this.id = id;
            this.sendId = sendId;
            this.acceptId = acceptId;
            this.orgId = orgId;
            this.projectId = projectId;
            this.operation = operation;

        }
    }
}

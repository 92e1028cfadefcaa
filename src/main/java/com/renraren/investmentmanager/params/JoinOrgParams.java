/*
 * Packs a message id, an organization id, a crm id and an organization name into a DataBean held
 * in the inherited data field.
 */
package com.renraren.investmentmanager.params;

public class JoinOrgParams extends BaseParams<JoinOrgParams.DataBean> {
    public JoinOrgParams(String msgId, int orgId, String crmId, String orgName) {
        // The qualified name picks this class's own nested DataBean.
        this.data = new JoinOrgParams.DataBean(msgId, orgId, crmId, orgName);
    }

    public static class DataBean {
        public String msgId;
        public int orgId;
        public String crmId;
        public String orgName;

        public DataBean(String msgId, int orgId, String crmId, String orgName) {
            this.msgId = msgId;
            this.orgId = orgId;
            this.crmId = crmId;
            this.orgName = orgName;
        }
    }
}

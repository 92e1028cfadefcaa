/*
 * Fills the inherited userId and defOrgId and sends msgId, projectId, applyUserId and result as
 * the body; orgId is used only for defOrgId and is not repeated in the body.
 */
package com.renraren.investmentmanager.params;

public class OpationProjectParams extends BaseOrgParams<OpationProjectParams.DataBean> {
    public OpationProjectParams(int orgId, int userId, String msgId, int projectId, String applyUserId, int result) {
        this.userId = userId;
        defOrgId = orgId;
        data = new DataBean(msgId, projectId, applyUserId, result);
    }

    public static class DataBean {
        public String msgId;
        public int projectId;
        public String applyUserId;
        public int result;

        public DataBean(String msgId, int projectId, String applyUserId, int result) {
            this.msgId = msgId;
            this.projectId = projectId;
            this.applyUserId = applyUserId;
            this.result = result;
        }
    }
}

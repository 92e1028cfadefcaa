/*
 * Builds a request whose data holds only an integer approval id, sent alongside the session fields
 * that BaseParams loads.
 */
package com.renraren.investmentmanager.params;

public class ApprovalIdParams extends BaseParams<ApprovalIdParams.DataBean> {
    public ApprovalIdParams(int approvalId) {
        this.data = new DataBean(approvalId);
    }
    public static class DataBean {
        public int approvalId;

        public DataBean(int approvalId) {
            this.approvalId = approvalId;
        }
    }
}

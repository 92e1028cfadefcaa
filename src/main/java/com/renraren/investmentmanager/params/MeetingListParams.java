/*
 * Wraps a single approval id in a DataBean, which the only constructor assigns to the inherited
 * data field.
 */
package com.renraren.investmentmanager.params;

public class MeetingListParams extends BaseParams<MeetingListParams.DataBean> {
    public MeetingListParams(int approvalId) {
        this.data = new DataBean(approvalId);
    }

    public static class DataBean {

        public int approvalId;

        public DataBean(int approvalId) {
            this.approvalId = approvalId;
        }
    }
}

/*
 * Wraps a single approval id in a static nested DataBean held as the data payload.
 */
package com.renraren.investmentmanager.params;

public class RelatedMeetingListParams extends BaseParams<RelatedMeetingListParams.DataBean> {
    public RelatedMeetingListParams(int approvalId) {
        data = new RelatedMeetingListParams.DataBean(approvalId);
    }

    public static class DataBean {
        public int approvalId;
        public DataBean(int approvalId) {
            this.approvalId = approvalId;
        }
    }
}

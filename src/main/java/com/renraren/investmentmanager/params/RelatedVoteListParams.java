/*
 * Wraps a single approval id in a static nested DataBean held as the data payload.
 */
package com.renraren.investmentmanager.params;

public class RelatedVoteListParams extends BaseParams<RelatedVoteListParams.DataBean> {
    public RelatedVoteListParams(int approvalId) {
        data = new RelatedVoteListParams.DataBean(approvalId);
    }

    public static class DataBean {
        public int approvalId;
        public DataBean(int approvalId) {
            this.approvalId = approvalId;
        }
    }
}

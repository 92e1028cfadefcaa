/*
 * Pages votes by a voteStatus string held in DataBean, with the caller's page number and a page
 * size defaulting to 20.
 */
package com.renraren.investmentmanager.params;

public class UpcomingVoteParams extends BaseParams<UpcomingVoteParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public UpcomingVoteParams(int pageNo, String voteStatus) {
        this.pageNo = pageNo;
        this.data = new DataBean(voteStatus);
    }

    public static class DataBean {

        public String voteStatus;

        public DataBean(String voteStatus) {
            this.voteStatus = voteStatus;
        }
    }
}

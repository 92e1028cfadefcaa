/*
 * Pages meetings by a meetingStatus string, which DataBean stores unchanged. Page size defaults to
 * 20, and the page number comes from the caller.
 */
package com.renraren.investmentmanager.params;

public class UpMeetingParams extends BaseParams<UpMeetingParams.DataBean> {

    public int pageNo ;
    public int pageSize = 20;

    public UpMeetingParams(int pageNo, String meetingStatus) {
        this.pageNo = pageNo;
        this.data = new DataBean(meetingStatus);
    }

    public static class DataBean {

        public String meetingStatus;

        public DataBean(String meetingStatus) {
            this.meetingStatus = meetingStatus;
        }
    }
}

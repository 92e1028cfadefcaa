/*
 * Sends a group id as the payload with a page number. pageSize stays 20, since no constructor
 * changes it.
 */
package com.renraren.investmentmanager.params;

public class GetGroupTipParams extends BaseParams<GetGroupTipParams.DataBean> {

    /**
     * Both paging fields are private and have no accessors in this class.
     */
    private int pageNo;
    private int pageSize = 20;

    public GetGroupTipParams(int pageNo, String groupId) {
        this.pageNo = pageNo;

        this.data = new GetGroupTipParams.DataBean(groupId);
    }

    public static class DataBean {
        public String groupId;

        public DataBean(String groupId) {
            this.groupId = groupId;
        }
    }
}

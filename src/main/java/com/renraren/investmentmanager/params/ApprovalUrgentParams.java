/*
 * Builds a request for one item id that carries the urgeText, the remindWay string and a list of
 * user ids.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class ApprovalUrgentParams extends BaseParams<ApprovalUrgentParams.DataBean> {
    /**
     * The constructor never sets pageNo, so it stays 0 and pageSize stays 20.
     */
    public int pageNo;
    public int pageSize = 20;
    public static class DataBean {
        public int id;
        public String urgeText;
        public String remindWay;
        public List<String> userIds;

        public DataBean(int id, String urgeText, String remindWay, List<String> userIds) {
            this.id = id;
            this.urgeText = urgeText;
            this.remindWay = remindWay;
            this.userIds = userIds;
        }
    }

    public ApprovalUrgentParams(int id, String urgeText, String remindWay, List<String> userIds) {
        this.data = new DataBean(id, urgeText, remindWay, userIds);
    }
}

/*
 * Carries a type, a target user id and a report flag as the data payload.
 */
package com.renraren.investmentmanager.params;

public class ReportDisturbParams extends BaseParams<ReportDisturbParams.Data> {
    public ReportDisturbParams(int type, String groupUserId, String reportFlag) {
        data = new Data(type, groupUserId, reportFlag);
    }

    public class Data {
        public int type;
        public String to;
        public String reportFlag;

        public Data(int type, String groupUserId, String reportFlag) {
            this.type = type;
            // groupUserId is stored under the field name to.
            this.to = groupUserId;
            this.reportFlag = reportFlag;
        }
    }
}

/*
 * Holds an official id and a crm id as the data payload, set once in the constructor through a
 * non-static inner DataBean.
 */
package com.renraren.investmentmanager.params;

public class ReadOfficialNoticeParams extends BaseParams<ReadOfficialNoticeParams.DataBean> {
    public ReadOfficialNoticeParams(String officialId, String crmId) {
        data = new DataBean(officialId, crmId);
    }

    public class DataBean {
        public String officialId;
        public String crmId;

        public DataBean(String officialId, String crmId) {
            this.officialId = officialId;
            this.crmId = crmId;
        }
    }
}

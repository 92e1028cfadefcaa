/*
 * Carries a paged contact query for one individual. The page fields sit on the params object
 * itself, while the individual ID and the contact name go into the data payload.
 */
package com.renraren.investmentmanager.params;

/**
 * Description:
 * 联系人
 */
public class IndividualContactParams extends BaseParams<IndividualContactParams.DataBean> {

    /**
     * Page size is 20 unless a caller overwrites this public field; only pageNo comes from the
     * constructor.
     */
    public int pageSize = 20;
    public int pageNo;

    /**
     * @param pageNo        页码
     * @param individualId  个人ID
     * @param contactName 联系人
     */
    public IndividualContactParams(int pageNo, int individualId, String contactName) {
        this.pageNo = pageNo;
        data = new DataBean(individualId, contactName);
    }

    public static class DataBean {

        public int individualId;
        public String contactName;


        public DataBean(int individualId, String contactName) {
            this.individualId = individualId;
            this.contactName = contactName;
        }

        /**
         * Leaves contactName null, so only the individual ID is set.
         */
        public DataBean(int individualId) {
            this.individualId = individualId;
        }
    }
}

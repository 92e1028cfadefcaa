/*
 * Carries a paged contact query for one intermediary. The page fields sit on the outer object, and
 * the intermediary ID and contact name go in data.
 */
package com.renraren.investmentmanager.params;

/**
 * Description:
 * 中介联系人列表查看
 */
public class IntermediaryContactParams extends BaseParams<IntermediaryContactParams.DataBean> {

    /**
     * Spelled pageSiz here, while IndividualContactParams uses pageSize. Its value is 20 unless
     * overwritten.
     */
    public int pageSiz = 20;
    public int pageNo;

    /**
     * @param pageNo         页码
     * @param intermediaryId 中介ID
     * @param contactName    联系人
     */
    public IntermediaryContactParams(int pageNo, int intermediaryId, String contactName) {
        this.pageNo = pageNo;
        data = new DataBean(intermediaryId, contactName);
    }

    public static class DataBean {
        public int intermediaryId;
        public String contactName;

        public DataBean(int intermediaryId, String contactName) {
            this.intermediaryId = intermediaryId;
            this.contactName = contactName;
        }
    }
}

/*
 * Holds a paged list query for one intermediary. The page number and a page size of 20 sit on the
 * outer object, and the keyword and intermediary ID go in data.
 */
package com.renraren.investmentmanager.params;

/**
 * Description:
 * 沟通纪要列表
 */
public class IntermediaryVisitListParams extends BaseParams<IntermediaryVisitListParams.DataBean> {


    public int pageSize = 20;
    public int pageNo;

    /**
     * @param pageNo         页码
     * @param names          关键字
     * @param intermediaryId 中介ID
     */
    public IntermediaryVisitListParams(int pageNo, String names, int intermediaryId) {
        this.pageNo = pageNo;
        data = new DataBean(names, intermediaryId);
    }

    public static class DataBean {
        public String names;
        public int intermediaryId;

        /**
         * names carries the keyword exactly as given, and a null keyword is stored as null.
         */
        public DataBean(String names, int intermediaryId) {
            this.names = names;
            this.intermediaryId = intermediaryId;
        }
    }
}

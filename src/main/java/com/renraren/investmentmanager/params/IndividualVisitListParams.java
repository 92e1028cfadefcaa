/*
 * Holds a paged list query for one individual. The page number and a page size of 20 sit on the
 * outer object, and the keyword and individual ID go in data.
 */
package com.renraren.investmentmanager.params;

/**
 * Description:
 * 沟通纪要列表
 */
public class IndividualVisitListParams extends BaseParams<IndividualVisitListParams.DataBean> {

    public int pageSize = 20;
    public int pageNo;

    /**
     * @param pageNo 页码
     * @param names  关键字
     */
    public IndividualVisitListParams(int pageNo, String names, int individualId) {
        this.pageNo = pageNo;
        data = new DataBean(names, individualId);
    }

    public static class DataBean {
        public String names;
        public int individualId;

        /**
         * names holds the keyword exactly as given, and a null keyword is stored as null.
         */
        public DataBean(String names, int individualId) {
            this.names = names;
            this.individualId = individualId;
        }
    }
}

/*
 * Pairs a page number, with pageSize defaulting to 20, with an optional implementStageId in data.
 */
package com.renraren.investmentmanager.params;

public class GetTaskByStageParams extends BaseParams<GetTaskByStageParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public GetTaskByStageParams(int pageNo, String implementStageId) {
        this.pageNo = pageNo;
        this.data = new DataBean(implementStageId);

    }

    /**
     * Still assigns an empty DataBean, so data is non-null but implementStageId stays null.
     */
    public GetTaskByStageParams(int pageNo) {
        this.pageNo = pageNo;
        this.data = new DataBean();
    }

    public static class DataBean {
        public String implementStageId;


        public DataBean() {
        }

        public DataBean(String implementStageId) {
            this.implementStageId = implementStageId;
        }
    }
}

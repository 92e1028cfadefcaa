/*
 * Builds a paged log search whose DataBean holds content plus optional completeFlag, financingId
 * and currentStageId filters.
 */
package com.renraren.investmentmanager.params;

public class GlobalSearchLogParams extends BaseParams<GlobalSearchLogParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    /**
     * Arguments come in the order completeFlag, financingId, currentStageId, content. Content is
     * last, even though it is the one value the short constructor takes.
     */
    public GlobalSearchLogParams(int pageNo, String completeFlag, String financingId, String currentStageId, String content) {
        this.pageNo = pageNo;
        this.data = new DataBean(completeFlag, financingId, currentStageId, content);
    }

    public GlobalSearchLogParams(int pageNo, String content) {
        this.pageNo = pageNo;
        this.data = new DataBean(content);
    }

    public class DataBean {

        public DataBean(String completeFlag, String financingId, String currentStageId, String content) {
            this.completeFlag = completeFlag;
            this.financingId = financingId;
            this.currentStageId = currentStageId;
            this.content = content;
        }

        /**
         * The other three filters stay null.
         */
        public DataBean(String content) {
            this.content = content;
        }

        public String content;
        public String completeFlag;
        public String financingId;
        public String currentStageId;
    }
}

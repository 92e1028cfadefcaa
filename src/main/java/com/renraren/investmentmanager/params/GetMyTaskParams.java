/*
 * Builds a paged task query, twenty per page, whose payload is a query type string and a project
 * id.
 */
package com.renraren.investmentmanager.params;

public class GetMyTaskParams extends BaseParams<GetMyTaskParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public static class DataBean {
        public String queryType;  // 1:待办  2：已办
        public int projectId;

        public DataBean(String queryType, int projectId) {
            this.queryType = queryType;
            this.projectId = projectId;
        }
    }

    /**
     * queryType is passed as a String, not an int.
     */
    public GetMyTaskParams(int pageNo, String queryType, int projectId) {
        this.pageNo = pageNo;
        this.data = new GetMyTaskParams.DataBean(queryType, projectId);
    }
}

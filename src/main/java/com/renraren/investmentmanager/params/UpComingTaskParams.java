/*
 * Pages items by a queryType string held in DataBean. pageNo is package-private, while pageSize is
 * public and defaults to 20.
 */
package com.renraren.investmentmanager.params;

public class UpComingTaskParams extends BaseParams<UpComingTaskParams.DataBean> {

    int pageNo;
    public int pageSize = 20;

    public UpComingTaskParams(int pageNo, String queryType) {
        this.pageNo = pageNo;
        this.data = new DataBean(queryType);
    }

    public static class DataBean {

        public String queryType;

        public DataBean(String queryType) {
            this.queryType = queryType;
        }
    }
}

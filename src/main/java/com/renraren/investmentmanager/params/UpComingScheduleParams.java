/*
 * Pages schedule items by a dateType string, with page size defaulting to 20; DataBean is a
 * non-static inner class.
 */
package com.renraren.investmentmanager.params;

public class UpComingScheduleParams extends BaseParams<UpComingScheduleParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public UpComingScheduleParams(int pageNo, String dateType) {
        this.pageNo = pageNo;
        this.data = new DataBean(dateType);
    }

    public class DataBean {

        public String dateType;

        public DataBean(String dateType) {
            this.dateType = dateType;
        }
    }
}

/*
 * Builds a single-id lookup with fixed paging defaults, page 1 of 20.
 */
package com.renraren.investmentmanager.params;

/**
 * 日程详情请求
 * data : {"id":355}
 * pageNo : 1
 * pageSize : 20
 */
public class ScheduleDescParams extends BaseParams<ScheduleDescParams.DataBean>{
    /**
     * These defaults sit on the outer object beside data, not inside DataBean.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    public ScheduleDescParams(int id) {
        data = new DataBean(id);
    }

    public class DataBean {
        public int id;

        public DataBean(int id){
            this.id = id;
        }
    }
}

/*
 * Requests one page of entries filtered by mmId, time and name. pageNo is set per call, while
 * pageSize stays at 1000.
 */
package com.renraren.investmentmanager.params;

public class ListMonitorUserParams extends BaseParams<ListMonitorUserParams.DataBean> {
    public int pageNo;
    /**
     * Fixed default; no constructor changes it.
     */
    public int pageSize = 1000;


    public ListMonitorUserParams(int pageNo, int mmId, String time, String name) {
        this.pageNo = pageNo;
        this.data = new DataBean(mmId, time, name);
    }

    public static class DataBean {

        public int mmId;
        public String time;
        public String name;

        public DataBean(int mmId, String time, String name) {
            this.mmId = mmId;
            this.time = time;
            this.name = name;
        }
    }
}

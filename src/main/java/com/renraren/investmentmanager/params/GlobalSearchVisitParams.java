/*
 * Builds a paged visit search carrying visitPersonnel, date, name and type in data. The name-only
 * form leaves the other three null.
 */
package com.renraren.investmentmanager.params;

public class GlobalSearchVisitParams extends BaseParams<GlobalSearchVisitParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    /**
     * All four filters are Strings, so the order visitPersonnel, date, name, type must match the
     * DataBean constructor. A swap still compiles.
     */
    public GlobalSearchVisitParams(int pageNo, String visitPersonnel, String date, String name, String type) {
        this.pageNo = pageNo;
        this.data = new DataBean(visitPersonnel, date, name, type);
    }

    public GlobalSearchVisitParams(int pageNo, String name) {
        this.pageNo = pageNo;
        this.data = new DataBean(name);
    }

    public class DataBean {

        public DataBean(String visitPersonnel, String date, String name, String type) {
            this.visitPersonnel = visitPersonnel;
            this.date = date;
            this.name = name;
            this.type = type;
        }

        public DataBean(String name) {
            this.name = name;
        }

        public String visitPersonnel;
        public String date;
        public String name;
        public String type;
    }
}

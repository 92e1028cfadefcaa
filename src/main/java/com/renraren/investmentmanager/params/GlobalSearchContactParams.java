/*
 * Builds a paged contact search whose filter sits in data as names and type.
 */
package com.renraren.investmentmanager.params;

public class GlobalSearchContactParams extends BaseParams<GlobalSearchContactParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    /**
     * Does not assign data, so the payload is whatever BaseParams leaves there.
     */
    public GlobalSearchContactParams(int pageNo) {
        this.pageNo = pageNo;
    }

    public GlobalSearchContactParams(int pageNo, String names, String type) {
        this.pageNo = pageNo;
        this.data = new DataBean(names, type);
    }

    public GlobalSearchContactParams(int pageNo, String name) {
        this.pageNo = pageNo;
        this.data = new DataBean(name);
    }

    public class DataBean {
        public DataBean(String names, String type) {
            this.names = names;

            this.type = type;
        }

        /**
         * The single name fills the names field and leaves type null.
         */
        public DataBean(String name) {
            this.names = name;
        }

        public String names;
        public String type;
    }
}

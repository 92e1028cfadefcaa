/*
 * Builds a paged keyword search. The caller gives the page number and keyword, and the page size
 * is fixed at 20.
 */
package com.renraren.investmentmanager.params;

public class SearchIMParams extends BaseParams<SearchIMParams.DataBean> {

    public SearchIMParams(int pageNum, String key) {
        data = new DataBean(pageNum, key);
    }

    public static class DataBean {
        /**
         * Package-private, unlike the public paging fields.
         */
        String keyword;
        /**
         * Only pageSize has an initializer. pageNum is set by the constructor.
         */
        public int pageNum, pageSize = 20;

        public DataBean(int pageNum, String key) {
            this.pageNum = pageNum;
            keyword = key;
        }
    }
}

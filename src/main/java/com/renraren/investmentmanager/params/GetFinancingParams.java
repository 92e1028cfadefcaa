/*
 * Builds a payload around a parent id in three shapes: a search flag, a search flag with a name,
 * or an org id.
 */
package com.renraren.investmentmanager.params;

public class GetFinancingParams extends BaseParams<GetFinancingParams.DataBean> {

    public static class DataBean {
        public int parentId;
        /**
         * Boxed, so it is null unless the (parentId, orgId) form sets it.
         */
        public Integer orgId;
        public boolean isSearch;
        public String name;

        public DataBean(int parentId, boolean isSearch) {
            this.parentId = parentId;
            this.isSearch = isSearch;
        }

        public DataBean(int parentId, boolean isSearch, String name) {
            this.parentId = parentId;
            this.isSearch = isSearch;
            this.name = name;
            // Explicitly null, which is the same as its default.
            this.orgId = null;
        }

        /**
         * In this form isSearch stays false and name stays null.
         */
        public DataBean(int parentId, Integer orgId) {
            this.parentId = parentId;
            this.orgId = orgId;
        }
    }

    /**
     * Sets only the search flag, so name and orgId stay null.
     */
    public GetFinancingParams(int parentId, boolean isSearch) {
        this.data = new GetFinancingParams.DataBean(parentId, isSearch);
    }

    public GetFinancingParams(int parentId, boolean isSearch, String name) {
        this.data = new GetFinancingParams.DataBean(parentId, isSearch, name);
    }

    public GetFinancingParams(int parentId, Integer orgId) {
        this.data = new GetFinancingParams.DataBean(parentId, orgId);
    }
}

/*
 * Builds a request payload from a discussion id and a single id.
 */
package com.renraren.investmentmanager.params;

public class FindFilePreParams extends BaseParams<FindFilePreParams.DataBean> {

    public class DataBean {

        public Integer orgId;
        public Integer projectId;
        public String discussId;
        public Integer parentId;
        public Integer singleId;

        /**
         * Only discussId and singleId are set, so orgId, projectId and parentId stay null, as
         * their boxed types allow.
         */
        public DataBean(String discussId, Integer singleId) {
            this.discussId = discussId;
            this.singleId = singleId;
        }
    }

    public FindFilePreParams(String discussId, Integer singleId) {
        this.data = new FindFilePreParams.DataBean(discussId, singleId);
    }
}

/*
 * Wraps a single int id as the request payload, with no paging or org fields.
 */
package com.renraren.investmentmanager.params;

public class FindVoteRuleOneParams extends BaseParams<FindVoteRuleOneParams.DataBean> {

    public static class DataBean {
        public int id;

        public DataBean(int id) {
            this.id = id;
        }
    }

    public FindVoteRuleOneParams(int id) {
        this.data = new DataBean(id);
    }
}

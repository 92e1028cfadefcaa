/*
 * Sends one project id as the request payload. DataBean is an inner, non-static class, so it is
 * created through the outer instance.
 */
package com.renraren.investmentmanager.params;

public class FindVoteTypeParams extends BaseParams<FindVoteTypeParams.DataBean> {

    public class DataBean {

        public int projectId;

        public DataBean(int projectId) {
            this.projectId = projectId;
        }
    }

    public FindVoteTypeParams(int projectId) {
        this.data = new FindVoteTypeParams.DataBean(projectId);
    }
}

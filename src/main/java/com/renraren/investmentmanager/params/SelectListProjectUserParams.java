/*
 * Wraps one project id as the data for listing that project's users.
 */
package com.renraren.investmentmanager.params;

public class SelectListProjectUserParams extends BaseParams<SelectListProjectUserParams.DataBean> {

    public SelectListProjectUserParams(int projectId) {
        data = new DataBean(projectId);
    }

    public static class DataBean {
        public int projectId;

        public DataBean(int projectId) {
            this.projectId = projectId;
        }
    }
}

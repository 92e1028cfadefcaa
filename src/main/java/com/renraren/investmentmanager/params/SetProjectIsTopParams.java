/*
 * Wraps one project id as the data for the pin-to-top request.
 */
package com.renraren.investmentmanager.params;

/**
 * 设置置顶
 */
public class SetProjectIsTopParams extends BaseParams<SetProjectIsTopParams.DataBean> {

    public SetProjectIsTopParams(int projectId) {
        data = new DataBean(projectId);
    }

    public static class DataBean {
        public int projectId;

        public DataBean(int projectId) {
            this.projectId = projectId;
        }
    }
}

/*
 * Wraps a single project ID as the data payload of an intermediary list query.
 */
package com.renraren.investmentmanager.params;

/**
 * Description:
 * 中介列表查看
 */
public class IntermediaryParams extends BaseParams<IntermediaryParams.DataBean> {

    /**
     * The project ID is stored as given; no paging fields exist on this class.
     */
    public IntermediaryParams(int projectId) {
        data = new DataBean(projectId);
    }

    public static class DataBean {
        public int projectId;

        public DataBean(int projectId) {
            this.projectId = projectId;
        }
    }
}

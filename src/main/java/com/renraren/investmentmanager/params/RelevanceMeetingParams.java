/*
 * Wraps a project id in an inner DataBean as the data payload. The bean can only be created
 * through an enclosing instance.
 */
package com.renraren.investmentmanager.params;

public class RelevanceMeetingParams extends BaseParams<RelevanceMeetingParams.DataBean> {

    public RelevanceMeetingParams(int projectId) {
        this.data = new DataBean(projectId);
    }

    public class DataBean {
        public int projectId;

        public DataBean(int projectId) {
            this.projectId = projectId;
        }
    }
}

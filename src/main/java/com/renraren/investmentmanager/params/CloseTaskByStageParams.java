/*
 * Wraps one implementStageId as the request payload. The constructor passes it straight into a new
 * DataBean.
 */
package com.renraren.investmentmanager.params;

public class CloseTaskByStageParams extends BaseParams<CloseTaskByStageParams.DataBean> {
    public static class DataBean {
        public int implementStageId;

        public DataBean(int implementStageId) {
            this.implementStageId = implementStageId;
        }
    }

    public CloseTaskByStageParams(int implementStageId) {
        data = new DataBean(implementStageId);
    }
}

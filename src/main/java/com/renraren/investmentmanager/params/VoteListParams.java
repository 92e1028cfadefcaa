/*
 * Wraps a name, an approval id and a task definition key in a DataBean and stores it as the
 * inherited data payload of this request parameter object.
 */
package com.renraren.investmentmanager.params;

public class VoteListParams extends BaseParams<VoteListParams.DataBean>{
    public VoteListParams(String name, int approvalId, String taskDefKey) {
        data = new DataBean(name, approvalId, taskDefKey);
    }

    public static class DataBean {
        public String name;
        public int approvalId;
        public String taskDefKey;

        public DataBean(String name, int approvalId, String taskDefKey) {
            this.name = name;
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
        }
    }
}

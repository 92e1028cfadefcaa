/*
 * Request body for an approval vote. The constructor packs its thirteen arguments into one
 * DataBean in the inherited data field.
 */
package com.renraren.investmentmanager.params;

public class AddApprovalVoteParams extends BaseParams<AddApprovalVoteParams.DataBean> {

    /**
     * Arguments are passed on by position, so their order must match the DataBean constructor
     * exactly. voteUser, localAttach, projectRelev and carbonUser are each one String here, not
     * lists.
     */
    public AddApprovalVoteParams(int approvalId, String taskDefKey, int projId, String name, String startTime, String endTime, String remindType, String remindWay,
                                 String voteUser, String localAttach, String projectRelev, String carbonUser, int typeId) {
        this.data = new DataBean(approvalId, taskDefKey, projId, name, startTime, endTime, remindType, remindWay, voteUser, localAttach, projectRelev, carbonUser, typeId);
    }

    /**
     * Public fields are copied one for one from the constructor. The int fields approvalId, projId
     * and typeId always carry a number, never null.
     */
    public static class DataBean {
        public int approvalId;
        public String taskDefKey;
        public int projId;
        public String name;
        public String startTime;
        public String endTime;
        public String remindType;
        public String remindWay;
        public String voteUser;
        public String localAttach;
        public String projectRelev;
        public String carbonUser;
        public int typeId;

        public DataBean(int approvalId, String taskDefKey, int projId, String name, String startTime, String endTime, String remindType, String remindWay,
                        String voteUser, String localAttach, String projectRelev, String carbonUser, int typeId) {
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
            this.projId = projId;
            this.name = name;
            this.startTime = startTime;
            this.endTime = endTime;
            this.remindType = remindType;
            this.remindWay = remindWay;
            this.voteUser = voteUser;
            this.localAttach = localAttach;
            this.projectRelev = projectRelev;
            this.carbonUser = carbonUser;
            this.typeId = typeId;
        }
    }

}

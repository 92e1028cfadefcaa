/*
 * Request body for an approval meeting. All meeting fields are gathered into one DataBean held in
 * the inherited data field.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class AddApprovalMeetingParams extends BaseParams<AddApprovalMeetingParams.DataBean> {
    /**
     * Arguments are forwarded by position. Several neighbouring parameters share a type (String,
     * or List<String>), so a swapped argument compiles without complaint and fills the wrong
     * field.
     */
    public AddApprovalMeetingParams(int projectId, int approvalId, String taskDefKey, String name, String typeId, String site, String remindType, String remindVay,
                                    String startTime, String endTime, List<String> userIds, List<String> rankUserIds, List<String> copyerUserIds,
                                    List<String> docIds, List<String> projectDocIds) {
        data = new DataBean(projectId, approvalId, taskDefKey, name, typeId, site, remindType, remindVay, startTime, endTime, userIds, rankUserIds, copyerUserIds, docIds, projectDocIds);
    }

    /**
     * Plain holder with public fields. The constructor copies each argument into the field of the
     * same name, with no validation or defaults.
     */
    public static class DataBean {
        public int projectId;
        public int approvalId;
        public String taskDefKey;
        public String name;
        public String typeId;
        public String site;
        public String remindType;
        public String remindVay;
        public String startTime;
        public String endTime;
        /**
         * The five lists are stored as the same objects the caller passed. Changing a list after
         * construction also changes this body, and a null list stays null.
         */
        public List<String> userIds;
        public List<String> rankUserIds;
        public List<String> copyerUserIds;
        public List<String> docIds;
        public List<String> projectDocIds;

        public DataBean(int projectId, int approvalId, String taskDefKey, String name, String typeId, String site, String remindType, String remindVay,
                        String startTime, String endTime, List<String> userIds, List<String> rankUserIds, List<String> copyerUserIds,
                        List<String> docIds, List<String> projectDocIds) {
            // projectId and approvalId are primitives, so they can never be null; an unset id is
            // sent as whatever number the caller passed, such as 0.
            this.projectId = projectId;
            this.approvalId = approvalId;
            this.taskDefKey = taskDefKey;
            this.name = name;
            this.typeId = typeId;
            this.site = site;
            this.remindType = remindType;
            this.remindVay = remindVay;
            this.startTime = startTime;
            this.endTime = endTime;
            this.userIds = userIds;
            this.rankUserIds = rankUserIds;
            this.copyerUserIds = copyerUserIds;
            this.docIds = docIds;
            this.projectDocIds = projectDocIds;
        }
    }
}

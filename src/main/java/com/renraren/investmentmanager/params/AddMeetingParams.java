/*
 * Request body for creating a meeting. Unlike the approval meeting body, it carries projectId as a
 * String and adds projectName, projectStage, stageId and content.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class AddMeetingParams extends BaseParams<AddMeetingParams.DataBean> {

    /**
     * Seventeen arguments are forwarded by position. Most of them share the String type and five
     * share List<String>, so a swapped argument compiles and silently fills the wrong field.
     */
    public AddMeetingParams(String projectId, String name, String typeId, String site, String remindType, String remindVay,
                            String projectName, String projectStage, String stageId, String startTime, String endTime,
                            List<String> userIds, List<String> rankUserIds, List<String> copyerUserIds, List<String> docIds,
                            List<String> projectDocIds, String content) {
        this.data = new DataBean(projectId, name, typeId, site, remindType, remindVay, projectName, projectStage, stageId, startTime, endTime,
                userIds, rankUserIds, copyerUserIds, docIds, projectDocIds, content);
    }

    /**
     * Public field holder with no defaults. Every field is a reference type, so any of them may be
     * null when the caller passes null.
     */
    public static class DataBean {
        public String projectId;
        public String name;
        public String typeId;
        public String site;
        public String remindType;
        public String remindVay;
        public String projectName;
        public String projectStage;
        public String stageId;
        public String startTime;
        public String endTime;
        /**
         * The lists are kept as the same objects the caller passed. Later changes by the caller
         * show up in this body, and the lists are not copied.
         */
        public List<String> userIds;
        public List<String> rankUserIds;
        public List<String> copyerUserIds;
        public List<String> docIds;
        public List<String> projectDocIds;
        public String content;

        /**
         * Copies each argument into its field in order, with no validation.
         */
        public DataBean(String projectId, String name, String typeId, String site, String remindType, String remindVay,
                        String projectName, String projectStage, String stageId, String startTime, String endTime,
                        List<String> userIds, List<String> rankUserIds, List<String> copyerUserIds, List<String> docIds,
                        List<String> projectDocIds, String content) {
            this.projectId = projectId;
            this.name = name;
            this.typeId = typeId;
            this.site = site;
            this.remindType = remindType;
            this.remindVay = remindVay;
            this.projectName = projectName;
            this.projectStage = projectStage;
            this.stageId = stageId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.userIds = userIds;
            this.rankUserIds = rankUserIds;
            this.copyerUserIds = copyerUserIds;
            this.docIds = docIds;
            this.projectDocIds = projectDocIds;
            this.content = content;
        }
    }
}

/*
 * Gathers a project vote's fields in DataBean: project and vote IDs, name, type ID, start and end
 * times, reminder settings, voters, attachments, related project, an isUpdate flag and carbonUser.
 */
package com.renraren.investmentmanager.params;

public class UpdataProjectVoteParmas extends BaseParams<UpdataProjectVoteParmas.DataBean> {

    public UpdataProjectVoteParmas(int projId, int id, String name, int typeId, String startTime,
                                   String endTime, String remindType, String remindWay, String voteUser,
                                   String localAttach, String projectRelev, boolean isUpdate, String carbonUser) {
        // Arguments are passed on in the same order the constructor takes them. Nine of them are
        // Strings, so swapping two of those still compiles and silently stores values in the wrong
        // fields.
        this.data = new DataBean(projId, id, name, typeId, startTime, endTime, remindType,
                remindWay, voteUser, localAttach, projectRelev, isUpdate, carbonUser);
    }

    public static class DataBean {

        public int projId;

        public int id;

        public String name;

        public int typeId;

        public String startTime;

        public String endTime;

        public String remindType;

        public String remindWay;

        public String voteUser;

        public String localAttach;

        public String projectRelev;

        public boolean isUpdate;

        public String carbonUser;

        /**
         * Times and user lists arrive as plain strings and are stored without parsing or checks,
         * so null or empty values pass through as given.
         */
        public DataBean(int projId, int id, String name, int typeId, String startTime, String endTime, String remindType, String remindWay, String voteUser, String localAttach, String projectRelev, boolean isUpdate, String carbonUser) {
            this.projId = projId;
            this.id = id;
            this.name = name;
            this.typeId = typeId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.remindType = remindType;
            this.remindWay = remindWay;
            this.voteUser = voteUser;
            this.localAttach = localAttach;
            this.projectRelev = projectRelev;
            this.isUpdate = isUpdate;
            this.carbonUser = carbonUser;
        }
    }


}

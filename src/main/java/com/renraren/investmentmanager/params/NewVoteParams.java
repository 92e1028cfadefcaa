/*
 * Builds a create-vote request in which the vote users, attachments, related projects and copy
 * recipients each travel as a single string, so this class does no list handling of its own.
 */
package com.renraren.investmentmanager.params;

public class NewVoteParams extends BaseParams<NewVoteParams.DataBean> {
    /**
     * The body's project field is filled from projId; the arguments after it keep their order into
     * DataBean.
     */
    public NewVoteParams(int projectId, int projId, String name, int typeId, String startTime, String endTime, String remindType, String remindWay, String voteUser, String localAttach, String projectRelev, String carbonUser) {
        data = new DataBean(projId, name, typeId, startTime, endTime, remindType, remindWay, voteUser, localAttach, projectRelev, carbonUser);
    }

    public static class DataBean {
        public int projId;
        public String name;
        public int typeId;
        /**
         * startTime and endTime are passed through as unparsed strings, so their format is up to
         * the caller.
         */
        public String startTime;
        public String endTime;
        public String remindType;
        public String remindWay;
        public String voteUser;
        public String localAttach;
        public String projectRelev;
        public String carbonUser;

        public DataBean(int projId, String name, int typeId, String startTime, String endTime, String remindType, String remindWay, String voteUser, String localAttach, String projectRelev, String carbonUser) {
            this.projId = projId;
            this.name = name;
            this.typeId = typeId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.remindType = remindType;
            this.remindWay = remindWay;
            this.voteUser = voteUser;
            this.localAttach = localAttach;
            this.projectRelev = projectRelev;
            this.carbonUser = carbonUser;
        }
    }
}

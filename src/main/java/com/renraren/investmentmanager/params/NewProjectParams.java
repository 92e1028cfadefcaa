/*
 * Builds a create-project request. The constructor passes all seventeen values in the same order
 * to DataBean, which holds them as public fields along with a list of ProjectOrganListBean entries
 * that each carry one organ id.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class NewProjectParams extends BaseParams<NewProjectParams.DataBean> {

    /**
     * The argument order must match DataBean's constructor exactly, because several neighbours
     * share a type; for example, startStageId and endStageId are both int, so swapping them still
     * compiles.
     */
    public NewProjectParams(String name, String crmId, int financingTopId, int financingId, String financingName, String abbreviation, int deptId, String startTime, String endTime, String description, String linkProjectId, int startStageId, int endStageId, String startStageName, String endStageName, String code, List<DataBean.ProjectOrganListBean> projectOrganList) {
        data = new DataBean(name, crmId, financingTopId, financingId, financingName, abbreviation, deptId, startTime, endTime, description, linkProjectId, startStageId, endStageId, startStageName, endStageName, code, projectOrganList);
    }

    public static class DataBean {
        public String name;
        public String crmId;
        public int financingTopId;
        public int financingId;
        public String financingName;
        public String abbreviation;
        public int deptId;
        /**
         * startTime and endTime are plain strings, so their format is set by the caller and not
         * checked here.
         */
        public String startTime;
        public String endTime;
        public String description;
        public String linkProjectId;
        public int startStageId;
        public int endStageId;
        public String startStageName;
        public String endStageName;
        public String code;
        /**
         * The empty ArrayList is only a default: the constructor always overwrites it with its
         * argument, so passing null leaves projectOrganList null.
         */
        public List<ProjectOrganListBean> projectOrganList = new ArrayList<>();

        public DataBean(String name, String crmId, int financingTopId, int financingId, String financingName, String abbreviation, int deptId, String startTime, String endTime, String description, String linkProjectId, int startStageId, int endStageId, String startStageName, String endStageName, String code, List<ProjectOrganListBean> projectOrganList) {
            this.name = name;
            this.crmId = crmId;
            this.financingTopId = financingTopId;
            this.financingId = financingId;
            this.financingName = financingName;
            this.abbreviation = abbreviation;
            this.deptId = deptId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.description = description;
            this.linkProjectId = linkProjectId;
            this.startStageId = startStageId;
            this.endStageId = endStageId;
            this.startStageName = startStageName;
            this.endStageName = endStageName;
            this.code = code;
            this.projectOrganList = projectOrganList;
        }

        /**
         * One organ reference; only its organId goes into the request.
         */
        public static class ProjectOrganListBean {
            public int organId;

            public ProjectOrganListBean(int organId) {
                this.organId = organId;
            }
        }
    }
}

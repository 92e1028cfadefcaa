/*
 * Holds the detail record of one project as public fields, plus two nested types for per-member
 * role entries and for groups of intermediary organisations. It has no methods; values are
 * assigned from outside, and anything unassigned stays 0, false or null. Several id-like values,
 * such as useTplId and linkProjectId, are Strings while most other ids are ints.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 项目详情相关的bean
 */
public class ProjectDescBean implements Serializable{

    public int id;
    public String name;
    public String projectNameNote;
    public String abbreviation;
    public int financingId;
    public String financingName;
    public String code;
    public int currentStageId;
    public String startTime;
    public String endTime;
    public int startStageId;
    public String startStageName;
    public int endStageId;
    public String endStageName;
    public int currentImplementStageId;
    public String currentImplementStageName;
    public String description;
    public int crmId;
    public int endFlag;
    public OrganInfoBean organInfo;
    public String useTplId;
    public String picNames;
    public String createTime;
    public int createBy;
    public String updateTime;
    public int updateBy;
    public int delFlag;
    public int totalTask;
    public int compTaskCount;
    public String projectMemberRoleList;
    public int deptId;
    public String recycleBinUpdateTime;
    public String projectRecycleBinInfo;
    public String projectFinancingList;
    public String linkProjectId;
    public String linkProjectName;
    public boolean top;
    public String topTime;
    public String stopLibraryInfo;
    public int financingTopId;
    public int needApprove;
    public String deptPath;
    public String projectNeedApprove;
    public String deptName;
    public String projectProcess;
    public int memberCount;
    public int completeFlag;
    public String approveResultMap;
    public int approveStatus;
    public String projectStatus;
    public String createName;
    public String projectOrganList;
    /**
     * The one structured member collection here; projectMemberRoleList above is a single String,
     * not a list.
     */
    public List<ProjectMemberInfo> projectMemberInfo;
    public String createUserIdList;
    public String financePath;

    /**
     * Unlike the outer class, userId, projectId and id are Strings here while roleId is an int;
     * usNameList holds plain strings.
     */
    public static class ProjectMemberInfo{

        public String userId;
        public String projectId;
        public int roleId;
        public String roleName;
        public String id;
        public String roleList;
        public List<String> usNameList;
    }

    /**
     * Five lists, one per field named in Chinese, all of IntermediaryBean; each stays null until
     * assigned.
     */
    public static class OrganInfoBean {
        public List<IntermediaryBean> 信用评级机构;
        public List<IntermediaryBean> 资产评估机构;
        public List<IntermediaryBean> 券商机构;
        public List<IntermediaryBean> 律师事务所;
        public List<IntermediaryBean> 会计师事务所;

        /**
         * Carries only an int id and a name; the same type serves every list in OrganInfoBean.
         */
        public static class IntermediaryBean {

            public int id;
            public String name;
        }
    }
}

/*
 * Holds one project offered for linking, with its codes, financing and stage ids, membership,
 * approval and recycle-bin info and audit stamps, all as public mutable fields. List-like values
 * such as members, organisations and financing entries are kept as raw Strings. It is
 * Serializable, so an instance can be handed on whole.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class RelevanceProjectBean implements Serializable {

    public String name;
    public String abbreviation;
    public String code;
    public boolean top;//用于标注默认项目--前端数据
    public String topTime;
    public int financingTopId;
    public int financingId;
    public String description;
    public String financingName;
    public String linkProjectId;
    public String linkProjectName;
    public String projectRecycleBinInfo;
    public int crmId;
    public String stopLibraryInfo;
    public String projectStatus;
    public int completeFlag;
    public int id;
    public int createBy;
    public String createTime;
    public int updateBy;
    public String updateTime;
    public int delFlag;
    public String createName;
    public String projectMemberVoList;
    /**
     * currentImplementStageId and currentStageId are separate ints that both start at 0; setting
     * one leaves the other as it is.
     */
    public int currentImplementStageId;
    public String currentImplementStageName;
    public String projectOrganList;
    public String endStageId;
    public String endStageName;
    public String recycleBinUpdateTime;
    public String endTime;
    public String organInfo;
    public int deptId;
    public String deptName;
    public String needApprove;
    public String projectNeedApprove;
    public String projectMemberInfo;
    public String startTime;
    public String useTplId;
    public String approveResultMap;
    public int currentStageId;

    /**
     * startStageId is a String while the current stage ids are ints, so compare them only after
     * converting.
     */
    public String startStageId;
    public String startStageName;

    public int endFlag;
    public String projectProcess;
    public String projectFinancingList;
    public String approveStatus;
    public String projectMemberRoleList;
    public String createUserIdList;
    public String picNames;

}

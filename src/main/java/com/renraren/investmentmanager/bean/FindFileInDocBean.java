/*
 * Holds the public fields of one folder-and-project lookup: a page number, checked ids, a chain of
 * parent entries and a nested project record, each nested shape being its own static class. No
 * method reads or writes these fields here, so they keep whatever values the code that fills them
 * puts in.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class FindFileInDocBean {
    public String auditProjectId;
    public List<Integer> checkIdList;
    public int docId;
    /**
     * Typed as Object, so any value type may be stored here, and readers must check or cast it
     * before use.
     */
    public Object isProject;
    public int nowPage;
    public int orgId;
    /**
     * Ordered list of ParentBean entries, each an id paired with a name; it stays null until
     * assigned, as no field here is initialised.
     */
    public List<ParentBean> parent;
    public int parentId;
    public String parentName;
    public ProjectBean project;
    public int projectId;
    public String stageName;

    public static class ParentBean {
        public String docName;
        public int id;
    }

    /**
     * Eleven of these fields are typed Object and so accept any value; the int fields read as 0 if
     * never set.
     */
    public static class ProjectBean {
        public String abbreviation;
        public Object approveStatus;
        public String code;
        public int completeFlag;
        public int createBy;
        public String createTime;
        public int crmId;
        public int currentImplementStageId;
        public String currentImplementStageName; // 当前阶段名
        public int currentStageId;
        public int delFlag;
        public int deptId;
        public String description;
        public int endFlag;
        public int endStageId;
        public String endStageName;
        public Object endTime;
        public int financingId;
        public String financingName;
        public int financingTopId;
        public String groupId;
        public int id;
        public Object isApprove;
        public Object isExitProject;
        public int isHide;
        public Object isTransferTask;
        public Object linkProjectId;
        public String name; // 项目名称
        public int needApprove;
        public int sourceFlag;
        public Object sourceId;
        public int startStageId;
        public String startStageName;
        public Object startTime;
        public Object tplType;
        public int updateBy;
        public String updateTime;
        public Object useTplId;
        public Object userDeptId;
    }
}

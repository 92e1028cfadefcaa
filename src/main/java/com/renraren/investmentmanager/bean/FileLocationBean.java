/*
 * Describes where a document sits, with the owning project in project, the folder chain in parent,
 * and page, stage and id fields whose names match the JSON keys. Keys that are null in the sample
 * are typed Object, so they hold whatever value arrives.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class FileLocationBean {

    /**
     * project : {"id":1267,"code":"CMDB20220407003","startStageId":0,"startStageName":"","endStageId":0,"endStageName":"","financingId":1009,"financingTopId":0,"financingName":"生产管理","crmId":0,"deptId":51,"description":"","createBy":1300260101562391,"createTime":"2022-04-07 15:28:02","updateBy":1300270104964650,"updateTime":"2022-12-22 11:30:00","delFlag":0,"currentStageId":134,"currentImplementStageId":134,"currentImplementStageName":"项目初始化","isHide":0,"linkProjectId":null,"sourceId":null,"sourceFlag":0,"endFlag":0,"completeFlag":0,"groupId":"ZONT:TYPHON:CHAT:GROUP:1267","isExitProject":null,"isApprove":null,"approveStatus":null,"needApprove":0,"tplType":null,"userDeptId":null,"isTransferTask":null,"useTplId":null,"endTime":null,"startTime":null}
     * parent : [{"id":83876,"docName":"项目管理V2.0递归子目录2400项"},{"id":83877,"docName":"我的文件夹"},{"id":83878,"docName":"立项阶段"},{"id":83916,"docName":"前期准备"}]
     * nowPage : 1
     * stageName : 未在流程中
     * projectId : 1267
     * isProject : null
     * parentId : 83916
     * docId : 83916
     * auditProjectId :
     */

    public ProjectBean project;
    public int nowPage;
    public String stageName;
    public int projectId;
    /**
     * isProject is null in the sample and typed Object, so a reader needs a type check before
     * using it.
     */
    public Object isProject;
    /**
     * In the sample, parentId and docId are both 83916, the id of the last entry in parent.
     */
    public int parentId;
    public int docId;
    /**
     * A String, because the sample sends an empty string here rather than a number.
     */
    public String auditProjectId;
    /**
     * In the sample, the last entry's id equals parentId, and the entries before it come in the
     * order the server sent them.
     */
    public List<ParentBean> parent;

    /**
     * Snapshot of the project record the document belongs to.
     */
    public static class ProjectBean {
        /**
         * id : 1267
         * code : CMDB20220407003
         * startStageId : 0
         * startStageName :
         * endStageId : 0
         * endStageName :
         * financingId : 1009
         * financingTopId : 0
         * financingName : 生产管理
         * crmId : 0
         * deptId : 51
         * description :
         * createBy : 1300260101562391
         * createTime : 2022-04-07 15:28:02
         * updateBy : 1300270104964650
         * updateTime : 2022-12-22 11:30:00
         * delFlag : 0
         * currentStageId : 134
         * currentImplementStageId : 134
         * currentImplementStageName : 项目初始化
         * isHide : 0
         * linkProjectId : null
         * sourceId : null
         * sourceFlag : 0
         * endFlag : 0
         * completeFlag : 0
         * groupId : ZONT:TYPHON:CHAT:GROUP:1267
         * isExitProject : null
         * isApprove : null
         * approveStatus : null
         * needApprove : 0
         * tplType : null
         * userDeptId : null
         * isTransferTask : null
         * useTplId : null
         * endTime : null
         * startTime : null
         */

        public int id;
        public String code;
        /**
         * name and abbreviation are absent from the sample payload and stay null unless the
         * response includes them.
         */
        public String name;
        public String abbreviation;
        public int startStageId;
        public String startStageName;
        public int endStageId;
        public String endStageName;
        public int financingId;
        public int financingTopId;
        public String financingName;
        public int crmId;
        public int deptId;
        public String description;
        /**
         * createBy and updateBy are long because sample values such as 1300260101562391 exceed the
         * int range.
         */
        public long createBy;
        public String createTime;
        public long updateBy;
        public String updateTime;
        public int delFlag;
        public int currentStageId;
        public int currentImplementStageId;
        public String currentImplementStageName;
        public int isHide;
        /**
         * Each key from linkProjectId to startTime is null in the sample and typed Object, so its
         * runtime type depends on what the response sends.
         */
        public Object linkProjectId;
        public Object sourceId;
        public int sourceFlag;
        public int endFlag;
        public int completeFlag;
        public String groupId;
        public Object isExitProject;
        public Object isApprove;
        public Object approveStatus;
        public int needApprove;
        public Object tplType;
        public Object userDeptId;
        public Object isTransferTask;
        public Object useTplId;
        public Object endTime;
        public Object startTime;
    }

    /**
     * One folder in the chain, with its id and display name.
     */
    public static class ParentBean {
        /**
         * id : 83876
         * docName : 项目管理V2.0递归子目录2400项
         */

        public int id;
        public String docName;
    }
}

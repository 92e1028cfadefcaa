/*
 * Carries the task details in taskVo together with the items attached to the task: project files,
 * working-paper files, meetings, processes and related tasks, each as its own nested row type.
 * Votes and schedules arrive as plain strings rather than lists. The nested types are data holders
 * with public fields. Only TaskProjectFiles adds constructors, and each fills a subset of fields
 * while the rest keep Java defaults.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class TaskContentBean {

    public TaskVoBean taskVo;
    public int taskId;
    public List<TaskProjectFiles> taskProjectFiles;
    public List<TaskPaperFiles> taskPaperFiles;
    public List<TaskMeetingsBean> taskMeetings;
    /**
     * Unlike the neighbouring attachment fields, these two are single strings rather than lists of
     * row types.
     */
    public String taskVotes;
    public String taskSchedules;
    public List<TaskProcesss> taskProcesss;//关联流程
    public List<TaskTaskVo> taskTaskVos;//关联任务

    /**
     * 相关任务
     */
    public static class TaskTaskVo {
        /**
         * The boxed Integer fields can be null, so unboxing them into int without a null check
         * throws NullPointerException. shareFlag is primitive and defaults to false.
         */
        public Integer id;
        public Integer taskId;
        public String name;
        public String implementStageName;
        public String createByName;
        public String createTime;
        public Integer createBy;
        public Integer status;
        public boolean shareFlag;
        public Integer relevanceTaskId;
        public Integer projectId;
        public Integer delFlag;
        public Integer closeFlag;
        public Integer relyOn;
    }

    /**
     * 任务关联流程
     */
    public static class TaskProcesss {
        public int id;
        public int relyOn;
        public String updateTime; //修改时间
        public String updateBy; //修改人ID
        public String name; //流程名称
        public int taskId; //所属任务主键
        public int processId; //流程主键
        /**
         * createBy is a String here but an Integer in TaskTaskVo and an int in TaskVoBean, so
         * creator ids need converting before they are compared across these types.
         */
        public String createBy; //创建人ID
        public String createByName; //创建人名称
        public String createTime; //创建时间
    }

    /**
     * 任务底稿
     */
    public static class TaskPaperFiles {
        public String docVersionRfs;
        public int id;
        /**
         * 压缩包判断引用0/1
         */
        public Integer xbType;
        public int delFlag; //	软删除
        public int docId; //	文件id
        public int taskId; //	任务id
        public String docType;//	文件类别
        public int paperId; //底稿id
        public String createBy; //创建人ID
        public String createByName; //创建人名称
        public String createTime; //创建时间
        public int fileType; //	0文件 1文件夹
        public String name; //	 名称
    }

    /**
     * 任务项目文件
     */
    public static class TaskProjectFiles {
        public String docVersionRfs;
        public int id;
        /**
         * 压缩包判断引用0/1
         */
        public Integer xbType;
        public int delFlag; //	软删除
        public int docId; //	文件id
        public int taskId; //	任务id
        public String docType;//	文件类别
        public int projectFileId; //项目文件id
        public String createBy; //创建人ID
        public String createByName; //创建人名称
        public String createTime; //创建时间
        public String name; //名称
        public String pathName; //路径名称
        public String rfsId;
        public int fileType;  //fileType 0文件1文件夹

        /**
         * Builds an entry from path, name, document type and file kind only, so docId stays 0 and
         * rfsId stays null. Because the class declares constructors, Java adds no implicit
         * no-argument one, and new TaskProjectFiles() does not compile.
         */
        public TaskProjectFiles(String pathName, String name, String docType, int fileType) {
            this.pathName = pathName;
            this.name = name;
            this.docType = docType;
            this.fileType = fileType;
        }

        /**
         * Sets only docId. Every other field keeps its default, null for references and 0 for
         * ints, so the entry names a document but carries no name or path.
         */
        public TaskProjectFiles(int docId) {
            this.docId = docId;
        }

        /**
         * Fills name, docType, docId, fileType and rfsId. pathName is left null, unlike in the
         * path-based constructors.
         */
        public TaskProjectFiles(String name, String docType, int docId, int fileType, String createBy, String rfsId) {
            this.name = name;
            this.docType = docType;
            this.docId = docId;
            this.fileType = fileType;
            this.rfsId = rfsId;
        }

        /**
         * Fills pathName, name, docType, docId and fileType, and stores the docVersionRfs argument
         * in rfsId.
         */
        public TaskProjectFiles(String pathName, String filename, String docType, int docId, int type, String currentUserName, String docVersionRfs) {
            this.pathName = pathName;
            this.name = filename;
            this.docType = docType;
            this.docId = docId;
            this.fileType = type;
            this.rfsId = docVersionRfs;
        }
    }

    /**
     * 任务关联会议
     */
    public static class TaskMeetingsBean {
        public int id;
        public String createBy;
        public int meetingId;
        public int taskId;
        public String createTime;
        public String createByName;
        public String name;
    }

    /**
     * 任务详细
     */
    public static class TaskVoBean {
        /**
         * Several values typed int in TaskBean are Strings here, such as priority, parentId,
         * projectId and overdue, so copying between the two types needs parsing. childrens and
         * taskExecutors are single strings, not lists.
         */
        public int id;
        /**
         * 任务状态
         */
        public int status;
        /**
         * 实施阶段名称
         */
        public String implementStageName;
        /**
         * 任务要求
         */
        public String remindVay;

        /**
         * 关闭标识
         */
        public int closeFlag;
        /**
         * 任务内容 content
         */
        public String content;
        /**
         * 优先级 priority
         */
        public String priority;
        /**
         * 删除标识 delFlag
         */
        public int delFlag;
        /**
         * 任务名称 name
         */
        public String name;
        /**
         * 提醒方式 remindType
         */
        public String remindType;
        /**
         * 父主键
         */
        public String parentId;
        /**
         * 子任务
         */
        public String childrens;
        public int relyOn;
        /**
         * 任务执行人id String
         */
        public String taskExecutors;
        /**
         * 参与人名
         */
        public String taskCopyer;
        /**
         * 结束时间 endTime
         */
        public String endTime;
        /**
         * 结束时间
         */
        public String endTimeMin;
        /**
         * 开始时间 startTime
         */
        public String startTime;

        /**
         * 开始时间 startTime
         */
        public String startTimeMin;
        /**
         * 前台项目名称
         */
        public String projectName;
        /**
         * 前台订立人
         */
        public String assigner;
        /**
         * 前台开始，结束日期
         */
        public String assignTime;
        /**
         * 是否应用模板任务或者是模板
         */
        public String isFromTpl;
        /**
         * implementStageId
         */
        public String implementStageId;
        /**
         * 当前阶段主键
         */
        public String currentImplementStageId;
        /**
         * 隶属项目主键 projectId
         */
        public String projectId;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 创建人ID
         */
        public int createBy;
        /**
         * 创建人姓名 createByName
         */
        public String createByName;
        /**
         * 备注内容 notice
         */
        public String notice;
        /**
         * 修改时间 updateTime
         */
        public String updateTime;
        /**
         * 修改人ID updateBy
         */
        public String updateBy;
        /**
         * 逾期 overdue
         */
        public String overdue;
        /**
         * 该任务完成人数 completeNum
         */
        public int completeNum;
        /**
         * 完成时间
         */
        public String completeTime;

        /**
         * 开始，结束时间
         */
        public String startTimeStr;
        public String endTimeStr;


        /**
         * Like the other ids in TaskVoBean, the two financing ids are held as strings.
         */
        public String financingTopId;
        public String financingId;
    }
}

/*
 * Holds one task as the app passes it between components: scalar task fields, lists of sub-tasks,
 * executors, copied persons, tags, parent tasks and contacts, and an optional repetition rule. It
 * implements Android's Parcelable by hand. writeToParcel writes a fixed run of fields from
 * projectName to endTimeMin, and the protected constructor, reached through CREATOR, reads that
 * run back in the same order. Fields outside that run are not in the parcel and come back as null,
 * 0 or false. These include every list, taskRepetitionPeriod and the variable and reminder fields
 * declared after it. The nested classes are plain holders for the list elements.
 */
package com.renraren.investmentmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskDescBean implements Parcelable {
    public String projectName;
    public String createByName;
    public int completeNum;//是否完成(默认为0(未完成)，1(已完成))
    public String implementStageName;
    public String startTimeStr;//开始时间的拼接字符串
    public String endTimeStr;//结束时间的拼接字符串
    public int currentImplementStageId;//来自于那个实施阶段id
    public int financingId;
    public int financingTopId;
    public int id;
    public String name;
    public int implementStageId;
    public int projectId;
    public int parentId;
    public String remindType;//提醒类型
    public String remindVay;//提醒方式：0提前，1延后
    public String startTime;//任务开始时间
    public String endTime;//任务结束时间
    public String priority;//任务等级：0一般，1低，2中，3高
    public String content;//工作描述内容
    public String completeTime;//完成时间
    public String overdue;//是否逾期：0，否  1是
    public int closeFlag; //是否废弃：（1：废弃，0以上未废弃）
    public int status;// 是否完成: 0:未完成 1：已完成
    public String notice;//词条属于
    public int isFromTpl;//是否来自于模板跟随修改：0不是；-1需跟随修改；负数绝对值为来源跟随模版阶段id（编辑时传正数，添加时传负数）
    public int assigner;//任务的指定人
    public String assignTime;//指定时间
    public String createTime;//创建时间
    public String updateTime;//修改时间
    public int createBy;//创建人
    public int updateBy;//修改人
    public int delFlag;//是否删除 0：否，1：是
    public String startTimeMin;
    public String endTimeMin;
    /**
     * Elements are the inner class Childrens, which is not static, so each element has to be
     * created through an enclosing TaskDescBean.
     */
    public List<Childrens> childrens;

    /**
     * taskExecutors and taskCopyer share the element type TaskExecutorsBean, which has no role
     * field. Only the list a person sits in tells an executor from a copied person.
     */
    public List<TaskExecutorsBean> taskExecutors; //任务执行人
    public List<TaskExecutorsBean> taskCopyer; //任务抄送人

    public List<TaskTag> taskTags;//任务标签s
    public List<ParentTask> parents;

    public List<ContactList> contactList;

    public TaskRepetitionPeriod taskRepetitionPeriod; //任务重复频率

    public int variableId;
    public String variableName;
    public String variableTime;
    public int startDayType;//开始时间天数：0:无 1:指定时间 2:来自变量
    public int startDayNum;
    public int endDayType;//结束时间天数：0:无 1:指定时间 2:来自变量
    public int endDayNum;
    public int customized;
    public String remindTypeList;//0、事件开始前；1、开始时刻；2、事件结束前；3、结束时刻；4、自定义时间
    public int remindIssuer; //是否提醒发布者：0、否；1、是
    public int projectEndFlag;
    public String currentImplementStageName;
    public String projectNameNote;

    /**
     * Each readString or readInt call takes the next value, 35 in all. Inserting, dropping or
     * reordering one line here without the same change in writeToParcel shifts every later field
     * onto another field's value.
     */
    protected TaskDescBean(Parcel in) {
        // 读取顺序必须与写入顺序一致
        projectName = in.readString();
        createByName = in.readString();
        completeNum = in.readInt();
        implementStageName = in.readString();
        startTimeStr = in.readString();
        endTimeStr = in.readString();
        currentImplementStageId = in.readInt();
        financingId = in.readInt();
        financingTopId = in.readInt();
        id = in.readInt();
        name = in.readString();
        implementStageId = in.readInt();
        projectId = in.readInt();
        parentId = in.readInt();
        remindType = in.readString();
        remindVay = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        priority = in.readString();
        content = in.readString();
        completeTime = in.readString();
        overdue = in.readString();
        closeFlag = in.readInt();
        status = in.readInt();
        notice = in.readString();
        isFromTpl = in.readInt();
        assigner = in.readInt();
        assignTime = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        createBy = in.readInt();
        updateBy = in.readInt();
        delFlag = in.readInt();
        startTimeMin = in.readString();
        endTimeMin = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it rebuilds the object
     * from a parcel, so the name must stay. createFromParcel passes the parcel straight to the
     * protected constructor.
     */
    public static final Creator<TaskDescBean> CREATOR = new Creator<TaskDescBean>() {
        @Override
        public TaskDescBean createFromParcel(Parcel in) {
            return new TaskDescBean(in);
        }

        @Override
        public TaskDescBean[] newArray(int size) {
            return new TaskDescBean[size];
        }
    };

    /**
     * Writes the same 35 fields in the order the constructor reads them, and flags is not used.
     * Parcel.writeString accepts null and readString returns it as null, so null text fields
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectName);
        dest.writeString(createByName);
        dest.writeInt(completeNum);
        dest.writeString(implementStageName);
        dest.writeString(startTimeStr);
        dest.writeString(endTimeStr);
        dest.writeInt(currentImplementStageId);
        dest.writeInt(financingId);
        dest.writeInt(financingTopId);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(implementStageId);
        dest.writeInt(projectId);
        dest.writeInt(parentId);
        dest.writeString(remindType);
        dest.writeString(remindVay);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(priority);
        dest.writeString(content);
        dest.writeString(completeTime);
        dest.writeString(overdue);
        dest.writeInt(closeFlag);
        dest.writeInt(status);
        dest.writeString(notice);
        dest.writeInt(isFromTpl);
        dest.writeInt(assigner);
        dest.writeString(assignTime);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(createBy);
        dest.writeInt(updateBy);
        dest.writeInt(delFlag);
        dest.writeString(startTimeMin);
        dest.writeString(endTimeMin);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content the Parcelable
     * contract marks here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Element type of childrens. Unlike the outer class, it types remindType and priority as int
     * and assigner as String, so values cannot be copied across field by field without conversion.
     */
    public class Childrens {
        public int id;
        public int parentId;
        public String name;
        public int remindType;
        public String remindVay;
        public String startTime;
        public String endTime;
        public int priority;
        public String content;
        public String completeTime;
        public String overdue;
        public int status;
        public int projectId;
        public int implementStageId;
        public String notice;
        public int isFromTpl;
        public String assigner;
        public String assignTime;
        public int createBy;
        public String createTime;
        public int updateBy;
        public String updateTime;
        public int delFlag;
        public int closeFlag;
        public int postion;
    }

    /**
     * One person attached to a task. It is used for both taskExecutors and taskCopyer, and
     * TaskStateBean reuses it for its executor list.
     */
    public static class TaskExecutorsBean {
        public int id;
        public int crmId;
        public String name;
        /**
         * @hide 头像，用于前端处理，无实际意义
         */
        public String userImg;

        public int userId;
        public int taskId;
        public int createId;
        public String createTime;
        public int isComplete;
        public String completeTime;
        public boolean closable;
        public boolean originData;

        /**
         * This is the only constructor, so the class has no no-argument form. It fills userId,
         * name and userImg and leaves the other fields at 0, null or false, so isComplete starts
         * at 0 and closable and originData start false.
         */
        public TaskExecutorsBean(int userId, String name, String userImg) {
            this.userId = userId;
            this.name = name;
            this.userImg = userImg;
        }

    }

    /**
     * Element of parents. Each entry carries its own parentId, so ancestors can be followed id by
     * id.
     */
    public static class ParentTask {
        public int id;//父任务id
        public String name;//父任务名称
        public int parentId; //父任务的父任务id
    }

    public static class ContactList {
        public int id;//id
        public String contactName;//名称
    }

    /**
     * A tag attached to a task, also used as the element type of TaskStateBean's tagList. The
     * getters and setters read and write the same public fields. projectId and updatePersonnel are
     * Strings, while createdPersonnel and id are ints.
     */
    public static class TaskTag {
        public String createTime;//创建时间
        public int createdPersonnel;//创建者id
        public int id;//表id
        public String projectId;
        public String tagColor;//标签颜色
        public String tagName;//标签名
        public String updatePersonnel;//更新者id
        public String updateTime;//更新时间

        public String getCreateTime() {
            return createTime;
        }

        public int getCreatedPersonnel() {
            return createdPersonnel;
        }

        public int getId() {
            return id;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getTagColor() {
            return tagColor;
        }

        public String getTagName() {
            return tagName;
        }

        public String getUpdatePersonnel() {
            return updatePersonnel;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatedPersonnel(int createdPersonnel) {
            this.createdPersonnel = createdPersonnel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setUpdatePersonnel(String updatePersonnel) {
            this.updatePersonnel = updatePersonnel;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Repetition rule held in taskRepetitionPeriod. repetitionDate and repetitionEndTime are kept
     * as strings, and repetitionEndType picks which end condition applies.
     */
    public static class TaskRepetitionPeriod {
        public int repetitionFrequency;//重复频率：0、每天；1、每工作日；2、每周；3、每月；4、每年；
        public int repetitionNum;//间隔天数 
        public int week;
        public int weekNum;
        public int customized;
        public String repetitionDate;//日期类型特别处理
        public String repetitionEndTime;//结束时间特别处理
        public int repetitionEndType;//1:结束天数  2:截止日期 3:重复次数
        public int repetitionPeriod;
        public String customizedWeek;
    }
}

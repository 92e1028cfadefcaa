/*
 * Describes a task update request whose payload is a DataBean, filled in one of four ways. Two
 * wide constructors cover the plain edit and the custom-time edit, a small constructor takes only
 * id and name, and the nested Builder covers the rest. Builder collects values through chained
 * setters, and build() copies every one onto a fresh DataBean, adding the deleted copy and
 * executor lists and a change-type code that no constructor sets. UpdateTaskParams only wraps the
 * finished bean as its data, and each DataBean captures shareFlag from TaskDescViewModel when it
 * is created.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.enums.TaskChangeType;
import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

import java.util.List;

public class UpdateTaskParams extends BaseParams<UpdateTaskParams.DataBean> {

  /**
   * The bean is stored as given, with no copy or check, so passing null leaves data null.
   */
  public UpdateTaskParams(DataBean bean) {
    data = bean;
  }

  public static class DataBean {

    /**
     * Evaluated once per DataBean when it is created, so it reflects taskFrom at that moment. It
     * is true only when taskFrom equals 1; a value of 2, for example, gives false.
     */
    public boolean shareFlag = 1 == TaskDescViewModel.taskFrom.get();
    public String content;
    public String remindVay;
    public String remindType;
    public String endTime;

    public int id;
    public int projectId;
    public String name;
    public String priority;
    public String startTime;
    public String notice;
    public List<TaskCopyerBean> taskCopyer;//抄送任务人员
    public List<TaskExecutorBean> taskExecutors;//执行任务人员列表
    public List<TaskCopyerBean> delCopyer;//被删除抄送任务人员
    public List<TaskExecutorBean> delExecutors;//被删除执行任务人员列表

    /**
     * Only Builder.build() fills this field, so beans made by a constructor keep 0.
     */
    public int taskChangeType;//修改任务类型
    public String remindTypeList;//修改的提醒时间的集合
    public int customized; //是否自定义时间
    public int variableId; //变量id
    public int startDayNum; //前后x天
    public int startDayType; //前后
    public int endDayNum;  //截止x天
    public int endDayType;  //前后

    /**
     * The plain edit form sets content and notice. It leaves remindTypeList, both delete lists,
     * taskChangeType and the custom-day fields at null or 0.
     */
    public DataBean(String content,
        String remindVay,
        String remindType,
        String endTime,
        int id,
        int projectId,
        String name,
        String priority,
        String startTime,
        String notice,
        List<TaskCopyerBean> taskCopyer,
        List<TaskExecutorBean> taskExecutors) {
      this.content = content;
      this.remindVay = remindVay;
      this.remindType = remindType;
      this.endTime = endTime;
      this.id = id;
      this.projectId = projectId;
      this.name = name;
      this.priority = priority;
      this.startTime = startTime;
      this.notice = notice;
      this.taskCopyer = taskCopyer;
      this.taskExecutors = taskExecutors;
    }

    /**
     * In the custom-time form, the first parameter is remindVay and the second is remindTypeList,
     * unlike the first form, which starts with content. content and notice stay null here.
     */
    public DataBean(String remindVay,
        String remindTypeList,
        String remindType,
        String endTime,
        int id,
        int projectId,
        String name,
        String priority,
        String startTime,
        List<TaskCopyerBean> taskCopyer,
        List<TaskExecutorBean> taskExecutors,int customized, int variableId, int startDayNum,
        int startDayType, int endDayNum, int endDayType) {
      this.remindVay = remindVay;
      this.remindTypeList = remindTypeList;
      this.remindType = remindType;
      this.endTime = endTime;
      this.id = id;
      this.projectId = projectId;
      this.name = name;
      this.priority = priority;
      this.startTime = startTime;
      this.taskCopyer = taskCopyer;
      this.taskExecutors = taskExecutors;
      this.customized = customized;
      this.variableId = variableId;
      this.startDayNum = startDayNum;
      this.startDayType = startDayType;
      this.endDayNum = endDayNum;
      this.endDayType = endDayType;
    }

    /**
     * The minimal form. Builder.build() starts from this and assigns the remaining fields
     * afterwards.
     */
    public DataBean(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Entry in a copy list, holding only a user id as a long.
     */
    public static class TaskCopyerBean {

      public TaskCopyerBean(long userId) {
        this.userId = userId;
      }

      public long userId;
    }

    /**
     * Same shape as TaskCopyerBean, used for the executor lists.
     */
    public static class TaskExecutorBean {

      public TaskExecutorBean(long userId) {
        this.userId = userId;
      }

      public long userId;
    }

    /**
     * Mutable collector for DataBean values. Every setter returns this so calls can be chained,
     * for example new Builder().setId(5).setName("x").build(). Any field never set stays 0 or null
     * in the built bean.
     */
    public static class Builder {

      private int id;
      private String name;
      private String content;
      private String remindVay;
      private String remindTypeList;
      private String remindType;
      private String endTime;
      private int projectId;
      private String priority;
      private String startTime;
      private String notice;
      private List<TaskCopyerBean> taskCopyer;
      private List<TaskExecutorBean> taskExecutors;
      private List<TaskCopyerBean> delCopyer;
      private List<TaskExecutorBean> delExecutors;
      private int customized; //是否自定义时间
      private int variableId; //变量id
      private int startDayNum; //前后x天
      private int startDayType; //前后
      private int endDayNum;  //截止x天
      private int endDayType;  //前后

      /**
       * Held as the enum; build() turns it into its int code.
       */
      private TaskChangeType taskChangeType;

      /**
       * Copies every builder field onto a bean created by DataBean(id, name). Lists are passed by
       * reference, so the builder and every bean it builds share the same list objects.
       */
      public DataBean build() {
        DataBean dataBean = new DataBean(id, name);
        dataBean.content = this.content;
        dataBean.remindVay = this.remindVay;
        dataBean.remindTypeList = this.remindTypeList;
        dataBean.remindType = this.remindType;
        dataBean.endTime = this.endTime;
        dataBean.projectId = this.projectId;
        dataBean.priority = this.priority;
        dataBean.startTime = this.startTime;
        dataBean.notice = this.notice;
        dataBean.taskCopyer = this.taskCopyer;
        dataBean.taskExecutors = this.taskExecutors;
        dataBean.delCopyer = this.delCopyer;
        dataBean.delExecutors = this.delExecutors;
        dataBean.customized = this.customized;
        dataBean.variableId = this.variableId;
        dataBean.startDayNum = this.startDayNum;
        dataBean.startDayType = this.startDayType;
        dataBean.endDayNum = this.endDayNum;
        dataBean.endDayType = this.endDayType;
        // When no change type was chosen, UPDATE_TASK is written back to the builder's own field.
        // Later builds from the same builder therefore also use it, even though setTaskChangeType
        // was never called.
        if (this.taskChangeType == null) {
          taskChangeType = TaskChangeType.UPDATE_TASK;
        }
        // Only the enum's code goes into the payload.
        dataBean.taskChangeType = this.taskChangeType.code;

        return dataBean;
      }

      public Builder setContent(String content) {
        this.content = content;
        return this;
      }

      public Builder setCustomized(int customized) {
        this.customized = customized;
        return this;
      }

      public Builder setDelCopyer(List<TaskCopyerBean> delCopyer) {
        this.delCopyer = delCopyer;
        return this;
      }

      public Builder setDelExecutors(List<TaskExecutorBean> delExecutors) {
        this.delExecutors = delExecutors;
        return this;
      }

      public Builder setEndDayNum(int endDayNum) {
        this.endDayNum = endDayNum;
        return this;
      }

      public Builder setEndDayType(int endDayType) {
        this.endDayType = endDayType;
        return this;
      }

      public Builder setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
      }

      public Builder setId(int id) {
        this.id = id;
        return this;
      }

      public Builder setName(String name) {
        this.name = name;
        return this;
      }

      public Builder setNotice(String notice) {
        this.notice = notice;
        return this;
      }

      public Builder setPriority(String priority) {
        this.priority = priority;
        return this;
      }

      public Builder setProjectId(int projectId) {
        this.projectId = projectId;
        return this;
      }

      public Builder setRemindType(String remindType) {
        this.remindType = remindType;
        return this;
      }

      public Builder setRemindTypeList(String remindTypeList) {
        this.remindTypeList = remindTypeList;
        return this;
      }

      public Builder setRemindVay(String remindVay) {
        this.remindVay = remindVay;
        return this;
      }

      public Builder setStartDayNum(int startDayNum) {
        this.startDayNum = startDayNum;
        return this;
      }

      public Builder setStartDayType(int startDayType) {
        this.startDayType = startDayType;
        return this;
      }

      public Builder setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
      }

      public Builder setTaskChangeType(TaskChangeType taskChangeType) {
        this.taskChangeType = taskChangeType;
        return this;
      }

      public Builder setTaskCopyer(
          List<TaskCopyerBean> taskCopyer) {
        this.taskCopyer = taskCopyer;
        return this;
      }

      public Builder setTaskExecutors(
          List<TaskExecutorBean> taskExecutors) {
        this.taskExecutors = taskExecutors;
        return this;
      }

      public Builder setVariableId(int variableId) {
        this.variableId = variableId;
        return this;
      }
    }


  }
}

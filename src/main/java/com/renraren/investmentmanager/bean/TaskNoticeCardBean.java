/*
 * Carries the content of a task notice card sent to IM. It records the task, organization and
 * project it refers to, a change type code, and text fields. ImJsonData groups a typeName with a
 * list of IMCardData entries. Both are non-static inner classes, so each instance needs an
 * enclosing TaskNoticeCardBean.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * 任务提醒IM卡片
 */
public class TaskNoticeCardBean {
    //任务状态类型（0-创建 1-修改 2-完成 3-负责人调整 4-废弃 5-启动 6-暂停）
    public int type;
    public String desc;
    public String text;
    public String taskName;
    public int taskId;
    public String orgName;
    public int orgId;
    public String projectName;
    public int projectId;

    public String atTaskDynamicContent;//@功能详情
    public int taskMessageSendType; //发动动态选择的类型 0：仅协作人和USBIM文档消息通知 1：仅协办人和创办人消息通知
    public List<String> crmIdList;//@功能传给法务引入使用
    public int sessionType; //跳转到IM会话自定义参数
    public String imJson; //跳转到IM会话时候的自定义

    public class ImJsonData {
        public String typeName;
        public List<IMCardData> content;

        @Override
        public String toString() {
            return "ImJsonData{" +
                    "typeName='" + typeName + '\'' +
                    ", content=" + content +
                    '}';
        }
    }

    public class IMCardData{
        public int id;
        public int delFlag;
        public String docId;
        public String docType;//eg:folder docx文档 fileType为null  pdf文件 fileType=3  excel文件 fileType=5
        /**
         * Boxed Integer so it can hold null, the value the docType note gives for docx documents.
         */
        public Integer fileType;
        public String docName;
        public int typeStatus;
        public String name;

        /**
         * Prints typeStatus under the label status and leaves name out of the output.
         */
        @Override
        public String toString() {
            return "IMCardData{" +
                    "id=" + id +
                    ", delFlag=" + delFlag +
                    ", docId='" + docId + '\'' +
                    ", docType='" + docType + '\'' +
                    ", fileType=" + fileType +
                    ", docName='" + docName + '\'' +
                    ", status=" + typeStatus +
                    '}';
        }
    }
}

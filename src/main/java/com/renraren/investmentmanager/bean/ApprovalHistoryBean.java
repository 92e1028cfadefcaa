/*
 * Data model for one approval's history. The top-level record holds status, project fields, copied
 * users and attachments, and list holds ListBean entries. Each entry can carry its own
 * FileAuditBean list and two kinds of attachment. Gson maps the JSON fields, as the SerializedName
 * annotation on FileAuditBean shows.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApprovalHistoryBean {
/**
 * 相关审批所有历史记录
 */
public List<ListBean> list;

    public String status;
    public String time;
    public String username;
    public String projectCode;
    public String projectName;
    public String remarks;
    public String categoryName;
    public String projectStageName;
/**
 * 抄送人
 */
public List<UserInfoBean> carbonCopy;
/**
 * 相关附件
 */
public List<FileListBean> attachment;

    /**
     * One history entry. commentAttachment uses FileListBean while recordAttachment uses
     * RecordAttachment, two separate types whose fields overlap.
     */
    public static class ListBean{
        public String id;
        public String ownerContext;
        public String userId;
        public String username;
        public String createDate;
        public String status;
        public String taskId;
        public String taskDefKey;
        public String approvalId;
        public String comment;
        /**
         * 审批类型
         */
        public String approvalType;/**
         * 审批类型名称
         */
        public String approvalTypeName;

        /**
         * 审批人名称
         */
        public String ownerName;

        public String rankApprove;
        /**
         *审批内容的附件
         */
        public List<FileListBean> commentAttachment;
        /**
         *审批意见的 添加附件
         */
        public List<RecordAttachment> recordAttachment;
        /**
         * Nested per-entry audit records of type FileAuditBean.
         */
        public List<FileAuditBean> list;
        /**
         * Numeric here, while FileAuditBean.auditType is a String.
         */
        public int auditType;
        public int level;

    }

    /**
     * 文件时间内容
     */
    public static class FileListBean{

        public String approvalId;
        public int delFlag;
        public String createDate;
        public String docType;
        public int fileId;
        public String fileName;
        public int id;
        public String rfsId;
        public String userId;
        /**
         * 审核内容的id
         */
        public String commentId;
    }
    /**
     * Like FileListBean, but delFlag is a String and there is an extra int state.
     */
    public static class RecordAttachment{

        public String approvalId;
        public String createDate;
        public String delFlag;
        /**
         * 文件类型
         */
        public String docType;
        public int fileId;
        /**
         * 文件名称
         */
        public String fileName;
        public int id;
        public String rfsId;
        public int state;
        public String userId;
        /**
         * 审核内容的id
         */
        public String commentId;

    }
    public static class FileAuditBean{

        public String id;
        public int userId;
        public String ownerId;
        public String rankApprove;
        /**
         * 审批人名称
         */
        public String ownerName;
        public String username;
        /**
         *审批内容
         */
        public String ownerContext;
        public String createDate;
        /**
         * 审批内容的评论
         */
        public String comment;
        public String approvalId;
        /**
         * Gson reads and writes the JSON key "status" into this field, so the Java name statusX
         * never appears in the JSON.
         */
        @SerializedName("status")
        public String statusX;
        public String taskId;
        public String taskDefKey;
        /**
         * 审批意见的 添加附件
         */
        public List<FileListBean> commentAttachment;
        /**
         * Not set by the constructor; a plain boolean that starts as false.
         */
        public boolean menuIsOpen;
        /**
         * A single String here, not a list as in ListBean.
         */
        public String recordAttachment;

        /**
         * 审批类型
         */
        public String approvalType;


        public String auditType;

        /**
         * Sets only seven fields. id, taskId, approvalId and the other references stay null,
         * userId stays 0 and menuIsOpen stays false.
         */
        public FileAuditBean(String ownerName, String username, String ownerContext, String statusX, String createDate,
                             List<FileListBean> commentAttachment, String comment) {
            this.ownerName = ownerName;
            this.username = username;
            this.ownerContext = ownerContext;
            this.statusX = statusX;
            this.createDate = createDate;
            this.commentAttachment = commentAttachment;
            this.comment = comment;
        }
    }
}

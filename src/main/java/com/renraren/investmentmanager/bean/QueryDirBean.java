/*
 * Wraps the archive-list entry type. The outer class holds no data, and each Entry describes one
 * document node with its ids, parent id, name, type, file count and a deletion-allowed value.
 * Entry fields are package-private, and each has a plain getter and setter, so code outside this
 * package must go through the accessors.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:查询归档列表
 */

public class QueryDirBean {

    /**
     * Entry is static nested, so it is created without an outer instance; the int fields start at
     * 0 and docName starts null.
     */
    public static class Entry {
        int auditProjectId;
        int delAllow;
        String docName;
        int docType;
        int fileSum;
        int id;
        int parentId;
        int projectId;
        int taskId;

        public int getAuditProjectId() {
            return auditProjectId;
        }

        public int getDelAllow() {
            return delAllow;
        }

        public String getDocName() {
            return docName;
        }

        public int getDocType() {
            return docType;
        }

        public int getFileSum() {
            return fileSum;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getTaskId() {
            return taskId;
        }

        /**
         * The setters store values as given, with no range or null checks.
         */
        public void setAuditProjectId(int auditProjectId) {
            this.auditProjectId = auditProjectId;
        }

        public void setDelAllow(int delAllow) {
            this.delAllow = delAllow;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public void setDocType(int docType) {
            this.docType = docType;
        }

        public void setFileSum(int fileSum) {
            this.fileSum = fileSum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }
    }
}

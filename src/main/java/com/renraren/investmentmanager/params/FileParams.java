/*
 * Wraps a single long file id as the request payload, optionally with the org, project and user
 * ids set on the inherited fields.
 */
package com.renraren.investmentmanager.params;

public class FileParams extends BaseOrgParams<FileParams.DataBean> {

    public static class DataBean {

        private long fileId;

        public long getFileId() {
            return fileId;
        }

        public void setFileId(long fileId) {
            this.fileId = fileId;
        }

    }

    public FileParams(long fileId) {
        data = new DataBean();
        data.setFileId(fileId);
    }

    /**
     * Argument order is org, project, user, unlike the sibling params here that take org, user,
     * project.
     */
    public FileParams(int defOrgId, int projectId, int userId, long fileId) {
        this.defOrgId = defOrgId;
        this.projectId = projectId;
        this.userId = userId;
        data = new DataBean();
        data.setFileId(fileId);
    }
}

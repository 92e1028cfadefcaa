/*
 * Builds a folder path lookup. The organisation id is written both to the BaseOrgParams base and
 * to Data.orgId, beside the project, document and status values.
 */
package com.renraren.investmentmanager.params;

/**
 * 根据文件夹id 查询路径
 */
public class SelectDirPathParams extends BaseOrgParams<SelectDirPathParams.Data> {
    /**
     * userId goes only to the outer object. defOrgId is copied into Data as orgId, so the two
     * always match at construction.
     */
    public SelectDirPathParams(int defOrgId, int projectId, int docId, int userId, int status) {
        this.defOrgId = defOrgId;
        this.userId = userId;
        data = new Data(defOrgId, projectId, docId, status);
    }

    public static class Data {
        public int orgId, projectId, docId, status;

        public Data(int orgId, int projectId, int docId, int status) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.docId = docId;
            this.status = status;
        }
    }
}

/*
 * Copies one FileBean.ContentBean into a flat record tagged with organisation, project and user
 * ids.
 */
package com.renraren.investmentmanager.bean.es;

import com.renraren.investmentmanager.bean.FileBean;

public class ProjectDocument {

    int orgId;

    int projectId;

    int userId;

    int id;
    String fileName;

    String fileType;

    long fileSize;

    String ossUrl;

    public ProjectDocument(int orgId, int projectId, int userId, FileBean.ContentBean fileBean) {
        this.orgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
        this.id = fileBean.id;
        this.fileName = fileBean.docName;
        this.fileType = fileBean.type;
        this.ossUrl = fileBean.docDownUrl;
        // A null docSize becomes 0, so a missing size does not fail on unboxing.
        this.fileSize = fileBean.docSize == null ? 0: fileBean.docSize;
    }
}

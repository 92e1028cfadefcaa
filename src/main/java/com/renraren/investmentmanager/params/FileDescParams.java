/*
 * Holds the details a file-description step needs in one object: the file's content bean, where
 * the file lives, the org and user, and either a project context or a file URL with a sequence id.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.FileLocation;

public class FileDescParams {

    public FileBean.ContentBean contentBean;

    public FileLocation fileLocation;
    public int orgId;
    public int userId;         // 用户的ID
    public boolean isEdit; // true:编辑 false:新增

    public int projectId;
    public String projectName;
    public boolean mProjectIsEnd;

    public String fileUrl;
    public String seqId;

    /**
     * Project-context form; fileUrl and seqId stay null. Note that projectName comes before
     * projectId in the argument list, the reverse of the field order.
     */
    public FileDescParams(FileBean.ContentBean contentBean,
                          FileLocation fileLocation,
                          int orgId,
                          int userId,
                          String projectName,
                          int projectId,
                          boolean projectIsEnd,
                          boolean isEdit) {
        this.contentBean = contentBean;
        this.fileLocation = fileLocation;
        this.orgId = orgId;
        this.userId = userId;
        this.projectName = projectName;
        this.projectId = projectId;
        this.mProjectIsEnd = projectIsEnd;
        this.isEdit = isEdit;
    }


    /**
     * URL form for a new entry: isEdit is forced to false, while projectId stays 0, projectName
     * null and mProjectIsEnd false.
     */
    public FileDescParams(FileBean.ContentBean contentBean,
                          FileLocation fileLocation,
                          String fileUrl,
                          String seqId,
                          int orgId,
                          int userId) {
        this.contentBean = contentBean;
        this.fileLocation = fileLocation;
        this.fileUrl = fileUrl;
        this.seqId = seqId;
        this.orgId = orgId;
        this.userId = userId;
        this.isEdit = false;
    }

}

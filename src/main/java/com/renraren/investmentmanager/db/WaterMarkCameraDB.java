/*
 * Holds the data for one captured photo or video file in the watermark camera: local path and
 * name, save state, capture time, organisation and project IDs and names, document and file IDs,
 * remark, location and configuration. It also carries a selection flag and a parent group ID. It
 * has no logic. Every field is public and most have a matching getter and setter, so code can read
 * each value either directly or through an accessor. The full constructor sets every persisted
 * value at once, while the no-argument constructor leaves the field defaults in place.
 */
package com.renraren.investmentmanager.db;

import com.renraren.investmentmanager.bean.MaskImageConfig;

/**
 * Object fields such as _id, time, orgId, projectId and parent_id can be null, while the int and
 * boolean fields always hold a value. Callers must null-check the wrapper types before unboxing
 * them.
 */
public class WaterMarkCameraDB {

    //文件ID
    public Long _id;
    //文件在本地的路径
    public String localPath;
    //文件的名称
    public String fileName;
    //文件是否 已保存
    public boolean isSaveLocal;
    //拍摄时间
    public Long time;
    //文件 组织机构 id
    public Integer orgId;
    //文件 项目id
    public Integer projectId;
    //文件 文档id
    public String docId;
    //文件id
    public String fileId;
    //文件所属的组织名称
    public String orgName;
    //文件所属的项目名称
    public String projectName;

    //文件状态
    public int pictureState;
    //备注
    public String remark;
    //地理位置
    public String location;
    //是否是视频
    public boolean isVideo;
    //版本号
    public int version = 348;
    //差别分类
    public int diffRemote = 0;
    //配置参数
    public MaskImageConfig config;
    //视频时长
    public String videoTime;
    //是否选中
    public boolean isCheck = false;

    //组别id
    public Long parent_id;

    //是否显示选框
    public boolean isCheckShow = false;

    public MaskImageConfig getConfig() {
        return config;
    }

    public void setConfig(MaskImageConfig config) {
        this.config = config;
    }

    public int getDiffRemote() {
        return diffRemote;
    }

    public void setDiffRemote(int diffRemote) {
        this.diffRemote = diffRemote;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Boolean accessors are named getIsX and setIsX instead of isX, matching the field names
     * isCheck, isSaveLocal and isVideo.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsSaveLocal() {
        return isSaveLocal;
    }

    public void setIsSaveLocal(boolean isSaveLocal) {
        this.isSaveLocal = isSaveLocal;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }

    public int getPictureState() {
        return pictureState;
    }

    public void setPictureState(int pictureState) {
        this.pictureState = pictureState;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * Returns the nullable key. null means no ID has been assigned to this record yet.
     */
    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Takes every field except isCheckShow, in the same order as the field declarations, with
     * config moved to the end. Because isCheckShow is not a parameter, objects built here keep its
     * false default.
     */
    public WaterMarkCameraDB(Long _id, String localPath, String fileName,
            boolean isSaveLocal, Long time, Integer orgId, Integer projectId,
            String docId, String fileId, String orgName, String projectName,
            int pictureState, String remark, String location, boolean isVideo,
            int version, int diffRemote, String videoTime, boolean isCheck,
            Long parent_id, MaskImageConfig config) {
        this._id = _id;
        this.localPath = localPath;
        this.fileName = fileName;
        this.isSaveLocal = isSaveLocal;
        this.time = time;
        this.orgId = orgId;
        this.projectId = projectId;
        this.docId = docId;
        this.fileId = fileId;
        this.orgName = orgName;
        this.projectName = projectName;
        this.pictureState = pictureState;
        this.remark = remark;
        this.location = location;
        this.isVideo = isVideo;
        // The passed value replaces the 348 default for version and the 0 default for diffRemote.
        // For example, passing version 1 stores 1.
        this.version = version;
        this.diffRemote = diffRemote;
        this.videoTime = videoTime;
        this.isCheck = isCheck;
        this.parent_id = parent_id;
        // The reference is stored as given, so the caller and this object share the same
        // MaskImageConfig instance.
        this.config = config;
    }

    /**
     * Leaves version at 348, diffRemote at 0, isCheck and isCheckShow false, and every object
     * field null until setters or direct field writes fill them.
     */
    public WaterMarkCameraDB() {
    }

}

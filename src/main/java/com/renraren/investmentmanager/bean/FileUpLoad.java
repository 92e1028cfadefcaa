/*
 * Holds the data for one file upload as a mutable, serializable bean: the file's name, size, MD5
 * and paths, the project, folder and audit ids it goes to, its progress and state, and storage ids
 * filled in as the upload moves on. Private fields are reached through getters and setters, while
 * the run-time handles task and future and the flags isUserRetry, isSelect, uploadLocation and
 * interviewSubjectFolder are public. The state is kept twice, as the upload_state string and the
 * upload_new_state number; setUpload_state writes both, and getUpload_new_state falls back to the
 * string while the number is 0.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.enums.TRANSMISSION_STATE;

import java.io.Serializable;
import java.util.concurrent.Future;

/**
 * Implements Serializable while also holding the public, non-transient task and future fields, so
 * serializing an instance needs both to be null or to hold serializable objects, or writeObject
 * throws NotSerializableException; neither constructor sets them.
 */
public class FileUpLoad implements Serializable {
    /**
     * Fixed at 1 so serialized forms stay readable; changing it makes streams written earlier fail
     * with InvalidClassException when read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed id, so it is null on a bean made by the no-argument constructor until set_id is
     * called.
     */
    private Long _id;
    /**
     * 上传文件名
     */
    private String upload_file_name;
    /**
     * 上传时间
     */
    private Long upload_time;
    /**
     * 上传状态
     */
    private String upload_state;
    /**
     * 上传状态(新)
     */
    private int upload_new_state;
    /**
     * 上传进度
     */
    private Float upload_progress;
    /**
     * 上传文件大小
     */
    private Long upload_file_size;
    /**
     * 上传项目编号
     */
    private int upload_projectId;
    /**
     * 上传目录编号
     */
    private int upload_parentId;
    /**
     * 上传资料来源
     */
    private int upload_docSource;
    /**
     * 上传审计项目编号
     */
    private String upload_auditProjectId;
    /**
     * 上传文件路径
     */
    private String upload_file_path;
    /**
     * 上传文件MD5
     */
    private String upload_file_md5;
    /**
     * 上传文件地址
     */
    private String upload_file_location;
    private String upload_file_descript;

    private String upload_file_docId;
    private String rfsId;
    private String fileId;
    /**
     * 文件类型
     */
    private String docType;
    /**
     * 文件扩展类型
     */
    private Integer docTypeExt;
    private Integer crmId;
    private String crmType;
    /**
     * 唯一标识一次上传
     */
    private String uploadId;
    /**
     * oss上路径
     */
    private String oss_path;
    /**
     * 是否为oss上传成功存档数据
     */
    private boolean ossStage;
    /**
     * 文件是否显示
     */
    private boolean isShow;

    private Integer userId;

    private Integer orgId;
    /**
     * Primitive, so it reads 0 rather than null when never set; toString prints it.
     */
    private long pdfId;
    /**
     * 底稿编号
     */
    private int vouchGroupId;
    /**
     * Public even though it also has a getter and setter, so callers may read and write it either
     * way; the constructor and toString both include it.
     */
    public int uploadLocation;

    // common
    /**
     * 任务
     */
    public Object task;
    /**
     * 上传任务的 Future
     */
    public Future<?> future;
    /**
     * 用户重试
     */
    public boolean isUserRetry = false;
    /**
     * 选择
     */
    public boolean isSelect = false;
    /**
     * 文件是否属于访谈主题文件夹
     */
    public boolean interviewSubjectFolder = false;

    /**
     * Leaves every field at its default: objects null, numbers 0, flags false. Because
     * upload_new_state starts at 0, getUpload_new_state derives the state from upload_state until
     * one of the two setters changes that.
     */
    public FileUpLoad() {
    }

    /**
     * Copies each private field plus uploadLocation and interviewSubjectFolder as given, but
     * leaves task, future, isUserRetry and isSelect at their defaults. upload_state and
     * upload_new_state are stored directly rather than through setUpload_state, so they are not
     * checked against each other: passing 0 as upload_new_state makes the getter derive it from
     * the string, while a nonzero value is returned as is even if the string maps to another id.
     */
    public FileUpLoad(Long _id, String upload_file_name, Long upload_time,
            String upload_state, int upload_new_state, Float upload_progress,
            Long upload_file_size, int upload_projectId, int upload_parentId,
            int upload_docSource, String upload_auditProjectId,
            String upload_file_path, String upload_file_md5,
            String upload_file_location, String upload_file_descript,
            String upload_file_docId, String rfsId, String fileId, String docType,
            Integer docTypeExt, Integer crmId, String crmType, String uploadId,
            String oss_path, boolean ossStage, boolean isShow, Integer userId,
            Integer orgId, long pdfId, int vouchGroupId, int uploadLocation,
            boolean interviewSubjectFolder) {
        this._id = _id;
        this.upload_file_name = upload_file_name;
        this.upload_time = upload_time;
        this.upload_state = upload_state;
        this.upload_new_state = upload_new_state;
        this.upload_progress = upload_progress;
        this.upload_file_size = upload_file_size;
        this.upload_projectId = upload_projectId;
        this.upload_parentId = upload_parentId;
        this.upload_docSource = upload_docSource;
        this.upload_auditProjectId = upload_auditProjectId;
        this.upload_file_path = upload_file_path;
        this.upload_file_md5 = upload_file_md5;
        this.upload_file_location = upload_file_location;
        this.upload_file_descript = upload_file_descript;
        this.upload_file_docId = upload_file_docId;
        this.rfsId = rfsId;
        this.fileId = fileId;
        this.docType = docType;
        this.docTypeExt = docTypeExt;
        this.crmId = crmId;
        this.crmType = crmType;
        this.uploadId = uploadId;
        this.oss_path = oss_path;
        this.ossStage = ossStage;
        this.isShow = isShow;
        this.userId = userId;
        this.orgId = orgId;
        this.pdfId = pdfId;
        this.vouchGroupId = vouchGroupId;
        this.uploadLocation = uploadLocation;
        this.interviewSubjectFolder = interviewSubjectFolder;
    }

    public Integer getCrmId() {
        return this.crmId;
    }

    public String getCrmType() {
        return this.crmType;
    }

    public String getDocType() {
        return this.docType;
    }

    public Integer getDocTypeExt() {
        return this.docTypeExt;
    }

    public String getFileId() {
        return this.fileId;
    }

    public boolean getInterviewSubjectFolder() {
        return this.interviewSubjectFolder;
    }

    public boolean getIsShow() {
        return this.isShow;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public boolean getOssStage() {
        return this.ossStage;
    }

    public String getOss_path() {
        return this.oss_path;
    }

    public long getPdfId() {
        return this.pdfId;
    }

    public String getRfsId() {
        return this.rfsId;
    }

    public String getUploadId() {
        return this.uploadId;
    }

    public int getUploadLocation() {
        return this.uploadLocation;
    }

    public String getUpload_auditProjectId() {
        return this.upload_auditProjectId;
    }

    public int getUpload_docSource() {
        return this.upload_docSource;
    }

    public String getUpload_file_descript() {
        return this.upload_file_descript;
    }

    public String getUpload_file_docId() {
        return this.upload_file_docId;
    }

    public String getUpload_file_location() {
        return this.upload_file_location;
    }

    public String getUpload_file_md5() {
        return this.upload_file_md5;
    }

    public String getUpload_file_name() {
        return this.upload_file_name;
    }

    public String getUpload_file_path() {
        return this.upload_file_path;
    }

    /**
     * Boxed, so it is null until set; unboxing it to a long before then throws
     * NullPointerException.
     */
    public Long getUpload_file_size() {
        return this.upload_file_size;
    }

    /**
     * Reading never stores the derived id, so while the field is 0 every call maps upload_state
     * through TRANSMISSION_STATE again and follows any later change to the string.
     */
    public int getUpload_new_state() {
        // 未设置新状态时由旧的状态字符串推算
        return upload_new_state == 0 ? TRANSMISSION_STATE.getStateId(getUpload_state()) : upload_new_state;
    }

    public int getUpload_parentId() {
        return this.upload_parentId;
    }

    /**
     * Boxed like the size, so it is null until a progress value is set; callers that unbox it must
     * set it first.
     */
    public Float getUpload_progress() {
        return this.upload_progress;
    }

    public int getUpload_projectId() {
        return this.upload_projectId;
    }

    public String getUpload_state() {
        return this.upload_state;
    }

    public Long getUpload_time() {
        return this.upload_time;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public int getVouchGroupId() {
        return this.vouchGroupId;
    }

    public Long get_id() {
        return this._id;
    }

    public void setCrmId(Integer crmId) {
        this.crmId = crmId;
    }

    public void setCrmType(String crmType) {
        this.crmType = crmType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setDocTypeExt(Integer docTypeExt) {
        this.docTypeExt = docTypeExt;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setInterviewSubjectFolder(boolean interviewSubjectFolder) {
        this.interviewSubjectFolder = interviewSubjectFolder;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setOssStage(boolean ossStage) {
        this.ossStage = ossStage;
    }

    public void setOss_path(String oss_path) {
        this.oss_path = oss_path;
    }

    public void setPdfId(long pdfId) {
        this.pdfId = pdfId;
    }

    public void setRfsId(String rfsId) {
        this.rfsId = rfsId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setUploadLocation(int uploadLocation) {
        this.uploadLocation = uploadLocation;
    }

    public void setUpload_auditProjectId(String upload_auditProjectId) {
        this.upload_auditProjectId = upload_auditProjectId;
    }

    public void setUpload_docSource(int upload_docSource) {
        this.upload_docSource = upload_docSource;
    }

    public void setUpload_file_descript(String upload_file_descript) {
        this.upload_file_descript = upload_file_descript;
    }

    public void setUpload_file_docId(String upload_file_docId) {
        this.upload_file_docId = upload_file_docId;
    }

    public void setUpload_file_location(String upload_file_location) {
        this.upload_file_location = upload_file_location;
    }

    public void setUpload_file_md5(String upload_file_md5) {
        this.upload_file_md5 = upload_file_md5;
    }

    public void setUpload_file_name(String upload_file_name) {
        this.upload_file_name = upload_file_name;
    }

    public void setUpload_file_path(String upload_file_path) {
        this.upload_file_path = upload_file_path;
    }

    public void setUpload_file_size(Long upload_file_size) {
        this.upload_file_size = upload_file_size;
    }

    /**
     * Writes only the number and leaves upload_state alone, so the two can disagree until the next
     * setUpload_state overwrites this value; setting 0 hands the getter back to the string.
     */
    public void setUpload_new_state(int upload_new_state) {
        this.upload_new_state = upload_new_state;
    }

    public void setUpload_parentId(int upload_parentId) {
        this.upload_parentId = upload_parentId;
    }

    public void setUpload_progress(Float upload_progress) {
        this.upload_progress = upload_progress;
    }

    public void setUpload_projectId(int upload_projectId) {
        this.upload_projectId = upload_projectId;
    }

    /**
     * The id is computed from the argument and stored before the string, so both fields describe
     * the same state once this returns; changing the state only through this setter keeps the pair
     * in step.
     */
    public void setUpload_state(String upload_state) {
        setUpload_new_state(TRANSMISSION_STATE.getStateId(upload_state));
        this.upload_state = upload_state;
    }

    public void setUpload_time(Long upload_time) {
        this.upload_time = upload_time;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVouchGroupId(int vouchGroupId) {
        this.vouchGroupId = vouchGroupId;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Shows only the file name, file path, storage path, pdfId and uploadLocation; ids, state
        // and progress are left out, so two uploads of the same file in different states print the
        // same text.
        return "upload_file_name='" + upload_file_name + '\'' +
                ", upload_file_path='" + upload_file_path + '\'' +
                ", oss_path='" + oss_path + '\'' +
                ", pdfId=" + pdfId +
                ", uploadLocation=" + uploadLocation +
                '}';
    }
}

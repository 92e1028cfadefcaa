/*
 * Holds one download task as a record that FileDownLoadBeanDao saves to and loads from the
 * FILE_DOWN_LOAD_BEAN table. It also has a few public fields for the running task that the DAO
 * neither binds nor reads. The state is kept twice, as a string and as an int id.
 * setDownload_state derives the int from the string, and getDownload_new_state treats an int of 0
 * as unset and derives it again.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.enums.TRANSMISSION_STATE;

import java.util.concurrent.Future;

/**
 * @description：下载任务的实体类
 */
public class FileDownLoadBean{
    /**
     * Leaves every field null or zero, so the boxed NOT NULL values (time, progress, doc id, user
     * and org ids) must be set before the DAO inserts the bean, because bindValues unboxes them.
     */
    public FileDownLoadBean() {
    }

    /**
     * Row key. It stays null until the DAO inserts the bean and writes the generated row id back
     * through set_id.
     */
    private Long _id;
    //下载地址
    private String download_url;
    //文件名称
    private String download_file_name;
    //下载开始时间
    private Long download_time;
    //下载状态
    private String download_state;
    /**
     * Integer form of download_state. A value of 0 means no id has been stored, and
     * getDownload_new_state then resolves the id from the string.
     */
    private int download_new_state;
    //下载进度
    private Float download_progress;
    //文件大小
    private Long download_file_size;
    //文件的 id
    private Integer download_file_docId;
    //文件的ref
    private String download_file_rfsId;
    //文件的类型
    private String download_file_docType;
    //文件的扩展类型
    private Integer docTypeExt;
    //下载文件保存的地址
    private String download_file_path;

    //用户的userId
    private Integer userId;
    //orgId
    private Integer orgId;

    /**
     * future, isSelect, isOtherOpen and task have no column in FileDownLoadBeanDao, so a bean
     * reloaded from the database has them at their defaults. downLoadLocation, by contrast, is
     * stored in the last column.
     */
    public Future<?> future;
    public boolean isSelect;
    public boolean isOtherOpen;
    public Object task;
    public int downLoadLocation;


    /**
     * FileDownLoadBeanDao.readEntity calls this with one argument per column, in column order.
     * Unlike setDownload_state, it stores the state string and the int exactly as given and
     * derives neither from the other.
     */
    public FileDownLoadBean(Long _id, String download_url,
            String download_file_name, Long download_time, String download_state,
            int download_new_state, Float download_progress,
            Long download_file_size, Integer download_file_docId,
            String download_file_rfsId, String download_file_docType,
            Integer docTypeExt, String download_file_path, Integer userId,
            Integer orgId, int downLoadLocation) {
        this._id = _id;
        this.download_url = download_url;
        this.download_file_name = download_file_name;
        this.download_time = download_time;
        this.download_state = download_state;
        this.download_new_state = download_new_state;
        this.download_progress = download_progress;
        this.download_file_size = download_file_size;
        this.download_file_docId = download_file_docId;
        this.download_file_rfsId = download_file_rfsId;
        this.download_file_docType = download_file_docType;
        this.docTypeExt = docTypeExt;
        this.download_file_path = download_file_path;
        this.userId = userId;
        this.orgId = orgId;
        this.downLoadLocation = downLoadLocation;
    }


    public Integer getDocTypeExt() {
        return docTypeExt;
    }

    public int getDownLoadLocation() {
        return downLoadLocation;
    }

    public Integer getDownload_file_docId() {
        return download_file_docId;
    }

    public String getDownload_file_docType() {
        return download_file_docType;
    }

    public String getDownload_file_name() {
        return download_file_name;
    }

    public String getDownload_file_path() {
        return download_file_path;
    }

    public String getDownload_file_rfsId() {
        return download_file_rfsId;
    }

    public Long getDownload_file_size() {
        return download_file_size;
    }

    /**
     * For example, a row read with DOWNLOAD_NEW_STATE 0 returns the id that
     * TRANSMISSION_STATE.getStateId gives for its state string. Any non-zero value is returned
     * unchanged, even if it disagrees with the string.
     */
    public int getDownload_new_state() {
        int value = download_new_state;
        if (value == 0){
            value = TRANSMISSION_STATE.getStateId(getDownload_state());
        }
        return value;
    }

    public Float getDownload_progress() {
        return download_progress;
    }

    public String getDownload_state() {
        return download_state;
    }

    public Long getDownload_time() {
        return download_time;
    }

    public String getDownload_url() {
        return download_url;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public Integer getUserId() {
        return userId;
    }

    public Long get_id() {
        return _id;
    }

    public void setDocTypeExt(Integer docTypeExt) {
        this.docTypeExt = docTypeExt;
    }

    public void setDownLoadLocation(int downLoadLocation) {
        this.downLoadLocation = downLoadLocation;
    }

    public void setDownload_file_docId(Integer download_file_docId) {
        this.download_file_docId = download_file_docId;
    }

    public void setDownload_file_docType(String download_file_docType) {
        this.download_file_docType = download_file_docType;
    }

    public void setDownload_file_name(String download_file_name) {
        this.download_file_name = download_file_name;
    }

    public void setDownload_file_path(String download_file_path) {
        this.download_file_path = download_file_path;
    }

    public void setDownload_file_rfsId(String download_file_rfsId) {
        this.download_file_rfsId = download_file_rfsId;
    }

    public void setDownload_file_size(Long download_file_size) {
        this.download_file_size = download_file_size;
    }

    /**
     * Sets only the int. A call made after setDownload_state replaces the id that
     * setDownload_state derived.
     */
    public void setDownload_new_state(int download_new_state) {
        this.download_new_state = download_new_state;
    }

    public void setDownload_progress(Float download_progress) {
        this.download_progress = download_progress;
    }

    /**
     * Keeps the two state forms in step by deriving the int id from the new string before the
     * string is stored.
     */
    public void setDownload_state(String download_state) {
        setDownload_new_state(TRANSMISSION_STATE.getStateId(download_state));
        this.download_state = download_state;
    }

    public void setDownload_time(Long download_time) {
        this.download_time = download_time;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}

/*
 * Holds a keyed record of three nullable Boolean flags, named for files, images and network
 * content, plus a syncType that starts at 1. The four-argument constructor sets the key and flags
 * but leaves syncType at 1. Only the key and flags have getters and setters, and the class is
 * Serializable.
 */
package com.renraren.investmentmanager.db;

import java.io.Serializable;

public class DiskSyncConfigDTO implements Serializable{
    public static final long serialVersionUID = 12L;
    public Long _id;

    public Boolean fileFlag;
    public Boolean imgFlag;
    public Boolean netFlag;
    public int syncType = 1;


    public DiskSyncConfigDTO(Long _id, Boolean fileFlag, Boolean imgFlag, Boolean netFlag) {
        this._id = _id;
        this.fileFlag = fileFlag;
        this.imgFlag = imgFlag;
        this.netFlag = netFlag;
    }

    public DiskSyncConfigDTO() {
    }

    public Boolean getFileFlag() {
        return fileFlag;
    }

    public Boolean getImgFlag() {
        return imgFlag;
    }

    public Boolean getNetFlag() {
        return netFlag;
    }

    public Long get_id() {
        return _id;
    }

    public void setFileFlag(Boolean fileFlag) {
        this.fileFlag = fileFlag;
    }

    public void setImgFlag(Boolean imgFlag) {
        this.imgFlag = imgFlag;
    }

    public void setNetFlag(Boolean netFlag) {
        this.netFlag = netFlag;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }


}

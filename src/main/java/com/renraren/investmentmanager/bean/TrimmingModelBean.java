/*
 * Describes a downloadable model file: a default flag, an MD5 checksum, the file size, a version
 * number and a download address, all private behind getters and setters.
 */
package com.renraren.investmentmanager.bean;

public class TrimmingModelBean {
    private boolean defaultFlag;
    private String fileMd5;
    private long fileSize;
    /**
     * Stored as an int and returned unchanged by getModelVersion, whereas TrimmingModelV210Bean
     * returns its version widened to long.
     */
    private int modelVersion;
    private String updateUrl;

    public boolean getDefaultFlag() {
        return defaultFlag;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getModelVersion() {
        return modelVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setModelVersion(int modelVersion) {
        this.modelVersion = modelVersion;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}

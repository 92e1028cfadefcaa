/*
 * Carries a document's creation details, size and two totals, with getters, setters and a toString
 * that lists every field. Because it is Serializable, it can be put into an Android Intent or
 * Bundle.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class FileInfoBean implements Serializable {

    /**
     * createBy : 1300270104962228
     * createTime : 2022-12-21 14:22:59
     * createUserName : 系统管理员(admin)
     * docName : adfasdf
     * docSize : 0
     * docSum : 0
     * fileSum : 0
     */

    private long createBy;
    /**
     * Kept as the server's text and never parsed, so no format or time zone is applied.
     */
    private String createTime;
    private String createUserName;
    private String docName;
    private long docSize;
    private long docSum;

    private long fileSum;

    /**
     * createBy is a long because sample ids such as 1300270104962228 exceed the int maximum of
     * 2147483647.
     */
    public long getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDocName() {
        return docName;
    }

    public long getDocSize() {
        return docSize;
    }

    public long getDocSum() {
        return docSum;
    }

    public long getFileSum() {
        return fileSum;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocSize(long docSize) {
        this.docSize = docSize;
    }

    public void setDocSum(long docSum) {
        this.docSum = docSum;
    }

    public void setFileSum(long fileSum) {
        this.fileSum = fileSum;
    }

    /**
     * Prints all seven fields, quoting the three strings; a null string prints as null.
     */
    @Override
    public String toString() {
        return "FileInfoBean{" +
                "createBy=" + createBy +
                ", createTime='" + createTime + '\'' +
                ", createUserName='" + createUserName + '\'' +
                ", docName='" + docName + '\'' +
                ", docSize=" + docSize +
                ", docSum=" + docSum +
                ", fileSum=" + fileSum +
                '}';
    }
}

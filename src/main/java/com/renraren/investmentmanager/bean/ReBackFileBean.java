/*
 * Holds one file-version record as public fields; docSize is a long, so sizes past the int range
 * still fit.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:重命名文件pojo类
 */
public class ReBackFileBean {

    public String updateTime;
    public int projId;
    public int docVersionNumber;
    public String docRfs;
    public int updateBy;
    public String docDescript;
    public long docSize;
    public int id;
    public int docId;
    public int delFlag;

}

/*
 * Holds one file linked to a task, with ids, type and source codes and creator details; docId is a
 * String while fileId is an int.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:关联文件实体类
 */

public class RelevantFilesBean {

    public int id;
    public int delFlag;
    public int fileId;
    public String type;
    public String name;
    public int fileType;
    public String docId;
    public int taskId;
    public String createTime;
    public int createBy;
    public String createByName;
    public int fileSource;
    public int xbType;
    public String docType;
    public String docVersionRfs;

}

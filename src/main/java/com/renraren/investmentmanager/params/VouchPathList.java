/*
 * Plain record of one entry with directory, organisation, project and user fields; isSelect starts
 * false for every new instance.
 */
package com.renraren.investmentmanager.params;

public class VouchPathList {
    public String createTime;
    public String crmId;
    public int delFlag;
    public int dirId;
    public String dirName;
    public int id;
    public int orgId;
    public String orgName;
    public int projectId;
    public String projectName;
    public String updateTime;
    public int userId;
    public boolean isSelect=false;
}

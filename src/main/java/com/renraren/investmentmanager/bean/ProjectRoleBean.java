/*
 * Holds one in-group member entry for adding project members, with its own selection flag, audit
 * stamps and ids.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:项目成员添加-组内人员
 */
public class ProjectRoleBean {

    /**
     * Selection state is kept on the bean itself and starts false for each new instance.
     */
    public boolean isCheck=false;
    public String createTime;
    public int createBy;
    public int updateBy;
    public String updateTime;
    public int delFlag;
    public int projectId;
    public int id;
    public String name;
    public int tempId;


}

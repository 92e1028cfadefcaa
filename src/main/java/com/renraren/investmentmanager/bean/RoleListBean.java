/*
 * Holds one project role assignment with role, project and user ids; roleList and usNameList are
 * single Strings, not lists.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * 开发目的:角色对象
 */
public class RoleListBean implements Serializable {

    public int id;
    public int projectId;
    public int roleId;
    public String roleList;
    public String usNameList;
    public String roleName;
    public int userId;

}

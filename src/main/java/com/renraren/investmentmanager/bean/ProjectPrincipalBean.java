/*
 * Holds one project group principal's user record as public mutable fields with no behaviour:
 * identity, contact details, department and role, account state and audit stamps. The two numeric
 * ids, userId and id, are ints and start at 0; every other field is a String and starts null.
 */
package com.renraren.investmentmanager.bean;

/**
 * 开发目的:项目组负责人
 */
public class ProjectPrincipalBean {

    public int userId;
    public String name;
    public String sex;
    public String email;
    public String mobile;
    public String telephone;
    public String deptId;
    public String deptName;
    public String job;
    public String roleName;
    public String remarks;
    public String roleId;
    public int id;
    public String newPassword;
    public String loginTime;
    public String updateBy;
    public String updateTime;
    public String createBy;
    public String createTime;
    public String isSuper;
    public String delFlag;
    public String userImg;
    public String username;
    public String password;
    public String accountFlag;
    public String accountType;
    public String publicKey;
    public String pwdErrorNum;

}

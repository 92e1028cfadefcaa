/*
 * Plain holder for two int ids, a role name and a project id, all set together by the single
 * constructor.
 */
package com.renraren.investmentmanager.bean;

public class OutUserBean {

    public int userId;
    public int id;
    public String roleName;
    public int projectId;

    public OutUserBean(int userId, int id, String roleName, int projectId) {
        this.userId = userId;
        this.id = id;
        this.roleName = roleName;
        this.projectId = projectId;
    }
}

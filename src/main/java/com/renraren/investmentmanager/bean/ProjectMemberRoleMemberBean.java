/*
 * Holds one project member with role data for an adapter that shows both search rows and member
 * rows. It uses the same SEARCH and MEMBER codes and the same constructor default as
 * ProjectMemberBean. Roles live in memberRoleList, and it adds fields such as renrarenFlag,
 * serviceType and simpleServiceType.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 项目成员
 */
public class ProjectMemberRoleMemberBean implements Serializable, MultiItemEntity {
    public static final int SEARCH = 1;
    public static final int MEMBER = 2;


    //这里的type 是区分搜索和成员的展示
    public int itemType;

    /**
     * New instances start as member rows; a caller assigns SEARCH to itemType to show one as a
     * search row.
     */
    public ProjectMemberRoleMemberBean() {
        itemType = MEMBER;
    }

    /**
     * Returns itemType unchanged, so any value besides 1 or 2 passes straight to the adapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int id;
    public int projectId;
    public int userId;
    public String source;
    public String mobile;
    public String roleName;
    public String userIds;
    public String createTime;
    public int createBy;
    public String createName;
    public String updateTime;
    public String updateBy;
    public int delFlag;
    public String username;
    public String usName;
    public String email;
    public String job;
    public String deptName;
    public String userImg;
    public int sex;
    public String highLightName;

    public List<RoleListBean> memberRoleList;
    public String projectName;
    public String iscreator;
    public int renrarenFlag;
    public String typeName;
    public String serviceType;
    public String simpleServiceType;

    public String outTime;

}

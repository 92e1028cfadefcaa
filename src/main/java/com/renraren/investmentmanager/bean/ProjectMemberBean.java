/*
 * Describes one project member for a list adapter that mixes search rows and member rows.
 * getItemType reports the itemType field, which the no-argument constructor sets to MEMBER; a row
 * becomes a search row only when SEARCH is assigned to that field.
 */
package com.renraren.investmentmanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 项目成员
 */
public class ProjectMemberBean implements Serializable, MultiItemEntity {
    /**
     * Item type codes returned by getItemType: 1 for search rows, 2 for member rows.
     */
    public static final int SEARCH = 1;
    public static final int MEMBER= 2;

    public int id;
    public int projectId;
    public int userId;
    public String source;
    public String mobile;
    public String roleName;
    public String userIds;
    public String crmId;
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
    public List<RoleListBean> roleList;
    public  String projectName;
    public String iscreator;

    //这里的type 是区分搜索和成员的展示
    public int itemType;

    public  String outTime;
    public  String typeName;
    /**
     * Java deserialization does not run this constructor, so a restored bean takes itemType from
     * the stream rather than defaulting to MEMBER.
     */
    public ProjectMemberBean() {
        itemType = MEMBER;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}

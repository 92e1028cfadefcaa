/*
 * Holds one group's public fields, with a nested wrapper for a member list.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class GroupInfoBean {
    public int count;
    public String createBy;
    public String createTime; // 时间戳
    public String description;
    public int id;
    public String image;
    public int isBreak;
    public String name; // 群组名称
    public int orgId;
    public String ownerCrmId;
    public int projectId; // 项目id
    public int type; // 0项目类群组1临时类群组2协作办公类群组3自建群组
    public String updateTime;

    /**
     * Wraps a list of ChatUserInfoBean; no field of the outer class refers to it.
     */
    public static class GroupMembers {
        public List<ChatUserInfoBean> list;
    }
}

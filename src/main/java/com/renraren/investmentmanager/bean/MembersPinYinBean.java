/*
 * Contact-list row ordered by pinyin, drawn by a multi-item adapter in one of three styles: search
 * box, member row or select-all. getSection turns the first character of pinyin into the index
 * letter that groups rows, so pinyin has to be set for a row to land under a letter.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

public class MembersPinYinBean implements MultiItemEntity , Serializable {

    //用户名（拼音排序）
    public String pinyin;
    public String userName;
    public String userImg;
    public String crmId;
    /**
     * Private with no setter, so the style is fixed at construction.
     */
    private int itemType;//1：搜索 2 ： 人员
    public List<RoleListBean> roleList;
    public String highLightName;
    public boolean isSelect = false;
    public int userId;
    public static final int SEARCH = 1;//搜索样式
    public static final int MEMBER = 2;//员工数据样式
    public static final int SELECT_ALL = 3;//全选样式

    public MembersPinYinBean(String pinyin, String userName, String userImg, List<RoleListBean> roleList, String highLightName, int itemType, int userId) {
        this.pinyin = pinyin;
        this.userName = userName;
        this.userImg = userImg;
        this.roleList = roleList;
        this.highLightName = highLightName;
        this.itemType = itemType;
        this.userId = userId;
    }

    public MembersPinYinBean(String pinyin, String userName, String userImg, List<RoleListBean> roleList, String highLightName, int itemType, int userId, String crmId) {
        this.pinyin = pinyin;
        this.userName = userName;
        this.userImg = userImg;
        this.roleList = roleList;
        this.highLightName = highLightName;
        this.itemType = itemType;
        this.userId = userId;
        this.crmId = crmId;
    }

    /**
     * Leaves pinyin and crmId null, so getSection returns " " for rows built this way.
     */
    public MembersPinYinBean(String userName, String userImg, List<RoleListBean> roleList, String highLightName, int itemType, int userId) {
        this.userName = userName;
        this.userImg = userImg;
        this.roleList = roleList;
        this.highLightName = highLightName;
        this.itemType = itemType;
        this.userId = userId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Null or empty pinyin gives " "; a leading ASCII letter is upper-cased ("zhang" gives "Z");
     * anything else gives "#" ("1a" gives "#").
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) return " ";
        String c = pinyin.substring(0, 1);
        // Matches exactly one ASCII letter, so Chinese or accented first characters fall through
        // to "#".
        Pattern p = Pattern.compile("[a-zA-Z]");
        if (p.matcher(c).matches()) {
            return c.toUpperCase();
        }
        return "#";
    }

    @Override
    public String toString() {
        return "userName='" + userName + " + userName" + pinyin;
    }

}

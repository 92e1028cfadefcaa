/*
 * A two-level tree node: an industry with its child entries. In ChildrensBean, childrens is a
 * String, not a list, so the tree stops at two levels here. Flags, levels, sort values and parent
 * ids are Strings in both classes, while id is an int.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class IndustryBean implements Serializable {
    public List<ChildrensBean> childrens;
    public String createBy;
    public String createTime; // 时间戳
    public String delFlag; // 0 开启 1删除
    public int id;
    public String level;
    public String name;
    public String parentId;
    public String sort;
    public String updateBy;
    public String updateTime;

    public static class ChildrensBean implements Serializable {
        /**
         * A String, not a list, so no deeper children can be held.
         */
        public String childrens;
        public String createBy;
        public String createTime; // 时间戳
        public String delFlag; // 0 开启 1删除
        public int id;
        public String level;
        public String name;
        public String parentId;
        public String sort;
        public String updateBy;
        public String updateTime;
    }
}

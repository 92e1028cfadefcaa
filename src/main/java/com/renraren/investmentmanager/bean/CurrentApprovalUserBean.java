/*
 * Current approvers of an item: ids as strings and a list of users, each with an image key, a name
 * and a numeric id.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class CurrentApprovalUserBean {


    public List<String> ids;
    public List<UserListBean> userList;

    public static class UserListBean {
        /**
         * userImg : aa2ff5f71952fffdcc9a01f14ea25708
         * name : 物管
         * id : 10
         */

        public String userImg;
        public String name;
        public int id;
    }
}

package com.renraren.investmentmanager.bean;

import java.util.List;

import unnamed.TabIndex;

public class ContactsBean {

    /**
     * group0 holds plain strings, while the other three groups hold UserBean entries.
     */
    @TabIndex("0")
    public List<String> group0;
    @TabIndex("1")
    public List<UserBean> group1;
    @TabIndex("2")
    public List<UserBean> group2;
    @TabIndex("3")
    public List<UserBean> group3;


    public static class UserBean {

        public int id;
        public String userImg;
        public String userName;
        public String crmId;
        public String userPhone;
    }

}

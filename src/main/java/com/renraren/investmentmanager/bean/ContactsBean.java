package com.renraren.investmentmanager.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContactsBean {

    /**
     * group0 holds plain strings, while the other three groups hold UserBean entries.
     */
    @SerializedName("0")
    public List<String> group0;
    @SerializedName("1")
    public List<UserBean> group1;
    @SerializedName("2")
    public List<UserBean> group2;
    @SerializedName("3")
    public List<UserBean> group3;


    public static class UserBean {

        public int id;
        public String userImg;
        public String userName;
        public String crmId;
        public String userPhone;
    }

}

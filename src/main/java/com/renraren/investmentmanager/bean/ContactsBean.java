/*
 * Gson fills the _$ fields from the JSON keys "0" to "3" through @SerializedName, so renaming a
 * field keeps its key. A key missing from the JSON leaves its list null.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContactsBean {

    /**
     * _$0 holds plain strings, while the other three groups hold UserBean entries.
     */
    @SerializedName("0")
    public List<String> _$0;
    @SerializedName("1")
    public List<UserBean> _$1;
    @SerializedName("2")
    public List<UserBean> _$2;
    @SerializedName("3")
    public List<UserBean> _$3;


    public static class UserBean {

        public int id;
        public String userImg;
        public String userName;
        public String crmId;
        public String userPhone;
    }

}

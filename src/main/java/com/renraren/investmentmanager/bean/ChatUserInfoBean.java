/*
 * Serializable chat user profile with identity, contact, company and search-highlight fields, plus
 * selection and owner flags.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;

public class ChatUserInfoBean implements Serializable {

    public int id;
    public String userName;
    public String userImg;
    public String crmId;
    public String highLigthName; //搜索支持的
    public String userPhone;
    public String userDept;
    public String userCompany;
    public String userPosition;
    public String isServerStaff;
    /**
     * Typed as Object, so callers must check its runtime type before use.
     */
    public Object userData; //搜索入群审核成员获取数据需要  1为客户  0为员工
    public boolean isSelect;
    public boolean isOwer;

    public ChatUserInfoBean(int id) {
        this.id = id;
    }

    public ChatUserInfoBean() {
    }

    /**
     * Prints only userName; with it unset the result is {userName='null'}.
     */
    @Override
    public String toString() {
        return "{" +
                "userName='" + userName + '\'' +
                '}';
    }
}

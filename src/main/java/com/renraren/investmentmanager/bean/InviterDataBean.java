/*
 * Holds one invitee's contact details; the constructor's phoneNum and contactName parameters land
 * in mobile and name, and the other three keep their names.
 */
package com.renraren.investmentmanager.bean;

/**
 * 邀请加入项目的数据
 */
public class InviterDataBean {
    public String mobile;
    public String name;
    public String position;
    public String company;
    public String crmId;

    public InviterDataBean(String phoneNum, String contactName, String position, String company,String crmId) {
        this.mobile = phoneNum;
        this.name = contactName;
        this.position = position;
        this.company = company;
        this.crmId = crmId;
    }
}

/*
 * Contact details of a receiver reached by mobile number: CRM id, name, phone number and avatar.
 */
package com.renraren.investmentmanager.bean;

public class MobileReceiversBean {

    public String crmId;
    public String name;
    public String mobile;
    public String userImg;

    @Override
    public String toString() {
        return "MobileReceiversBean{" +
                "crmId='" + crmId + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", userImg='" + userImg + '\'' +
                '}';
    }
}

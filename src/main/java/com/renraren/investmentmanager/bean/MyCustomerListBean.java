/*
 * One customer record: id, name, type, creator, creation and update times, credit code and
 * highlighted creator name.
 */
package com.renraren.investmentmanager.bean;

public class MyCustomerListBean {

    public int customerId;
    public String customerName;
    public String createBy;
    public String creatByName;
    public String createTime;
    public String updateTime;
    public int customerType;
    public String unifiedSocialCreditCode;
    public String highLightCreatorName;

}

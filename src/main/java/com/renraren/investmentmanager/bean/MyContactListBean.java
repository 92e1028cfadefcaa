/*
 * One contact person, with company, sex, an isOpen flag, department and job per company, a
 * highlighted name and phone numbers.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class MyContactListBean {

    public int personId;
    public String personName;
    public String company;
    public String sex;
    public int isOpen;
    public List<CompanyInfo> companyInfos;
    public String highLightCreatorName;

    //mobileList
    public List<String> mobiles;

    public class CompanyInfo{
        public String dept;
        public String job;
    }
}

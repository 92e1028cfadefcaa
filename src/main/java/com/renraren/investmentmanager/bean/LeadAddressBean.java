/*
 * Holds one importable contact as six plain strings, reachable as public fields or through getter
 * and setter pairs that read and write those same fields. The full constructor sets all six in
 * order; the no-argument one leaves all six null, so code filling it piece by piece must expect
 * null for anything not set.
 */
package com.renraren.investmentmanager.bean;

/**
 * One phone contact offered for import into the address book.
 */
public class LeadAddressBean {
    public String contactName;
    public String phoneNum;
    /**
     * birthday is free text; nothing here parses it or checks its format.
     */
    public String birthday;
    public String address;
    public String company;
    public String companyAddress;

    /**
     * Arguments follow field order, and all six are Strings, so swapping two compiles and stores
     * values in the wrong fields.
     */
    public LeadAddressBean(String contactName, String phoneNum, String birthday, String address, String company, String companyAddress) {
        this.contactName = contactName;
        this.phoneNum = phoneNum;
        this.birthday = birthday;
        this.address = address;
        this.company = company;
        this.companyAddress = companyAddress;
    }

    public LeadAddressBean() {
    }

    public String getContactName() {
        return this.contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyAddress() {
        return this.companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }
}

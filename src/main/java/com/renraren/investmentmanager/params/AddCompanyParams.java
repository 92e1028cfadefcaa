/*
 * Request body for creating a company. The full constructor fills a DataBean in the inherited data
 * field; the no-argument constructor leaves data unset.
 */
package com.renraren.investmentmanager.params;

public class AddCompanyParams extends BaseParams<AddCompanyParams.DataBean> {
    /**
     * Leaves data null, so this form carries no company fields unless data is set afterwards.
     */
    public AddCompanyParams() {

    }

    /**
     * Twenty-two arguments are forwarded by position. Most are Strings, so their order must match
     * the DataBean constructor exactly.
     */
    public AddCompanyParams(String name, String abbreviation, int type, int status, String industryOne, String industryTwo, String foundingTime, String ipo, String ipoTime
            , String legalPerson, String registeredCapital, String telephone, String email, String fax, String postcode, String principal, String website
            , String introduction, String business, String address, String remarks,boolean flag) {
        data = new AddCompanyParams.DataBean(name, abbreviation, type, status, industryOne, industryTwo, foundingTime, ipo, ipoTime, legalPerson, registeredCapital
                , telephone, email, fax, postcode, principal, website, introduction, business, address, remarks,flag);
    }

    public static class DataBean {
        public String name;
        public String abbreviation;
        /**
         * type is an Integer rather than an int so that "no type" can be held as null; status
         * stays an int and keeps 0 as a real value.
         */
        public Integer type;
        public int status;
        public String industryOne;
        public String industryTwo;
        public String foundingTime;
        public String ipo;
        public String ipoTime;
        public String legalPerson;
        public String registeredCapital;
        public String telephone;
        public String email;
        public String fax;
        public String postcode;
        public String principal;
        public String website;
        public String introduction;
        public String business;
        public String address;
        public String remarks;
        public boolean flag;

        /**
         * Every argument except type is copied unchanged.
         */
        public DataBean(String name, String abbreviation, int type, int status, String industryOne, String industryTwo, String foundingTime, String ipo, String ipoTime
                , String legalPerson, String registeredCapital, String telephone, String email, String fax, String postcode, String principal, String website
                , String introduction, String business, String address, String remarks,boolean flag) {
            this.name = name;
            this.abbreviation = abbreviation;
            // A type of 0 is stored as null: type 3 stays 3, while type 0 becomes null. status 0
            // is not treated this way and is kept as 0.
            this.type = type != 0 ? type : null;
            this.status = status;
            this.industryOne = industryOne;
            this.industryTwo = industryTwo;
            this.foundingTime = foundingTime;
            this.ipo = ipo;
            this.ipoTime = ipoTime;
            this.legalPerson = legalPerson;
            this.registeredCapital = registeredCapital;
            this.telephone = telephone;
            this.email = email;
            this.fax = fax;
            this.postcode = postcode;
            this.principal = principal;
            this.website = website;
            this.introduction = introduction;
            this.business = business;
            this.address = address;
            this.remarks = remarks;
            this.flag = flag;
        }
    }
}

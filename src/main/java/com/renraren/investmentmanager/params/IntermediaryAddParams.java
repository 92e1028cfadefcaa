/*
 * Collects the fields of a new intermediary record: name, abbreviation, type, status,
 * introduction, contact, principal, telephone, email, fax, postcode, website, address and remarks.
 * All of them are strings held in one DataBean.
 */
package com.renraren.investmentmanager.params;

/**
 * Description:
 * 中介信息新增
 */
public class IntermediaryAddParams extends BaseParams<IntermediaryAddParams.DataBean> {

    /**
     * Arguments map one to one, in order, onto the DataBean constructor. Nothing is validated or
     * trimmed, so empty or null strings pass through unchanged.
     */
    public IntermediaryAddParams(String name, String abbreviation, String type, String status, String introduction,
                                 String contact, String principal, String telephone, String email, String fax, String postcode
            , String website, String address, String remarks) {
        data = new DataBean(name, abbreviation, type, status, introduction, contact, principal, telephone, email
                , fax, postcode, website, address, remarks);
    }

    /**
     * Creates no DataBean, so data keeps whatever the base class assigns to it.
     */
    public IntermediaryAddParams() {
    }

    /**
     * All fourteen fields are public Strings, so a caller can also fill or change them after
     * construction, which the no-argument constructor relies on.
     */
    public static class DataBean {
        public String name;
        public String abbreviation;
        public String type;
        public String status;
        public String introduction;
        public String contact;
        public String principal;
        public String telephone;
        public String email;
        public String fax;
        public String postcode;
        public String website;
        public String address;
        public String remarks;

        public DataBean(String name, String abbreviation, String type, String status, String introduction, String contact,
                        String principal, String telephone, String email, String fax, String postcode, String website,
                        String address, String remarks) {
            this.name = name;
            this.abbreviation = abbreviation;
            this.type = type;
            this.status = status;
            this.introduction = introduction;
            this.contact = contact;
            this.principal = principal;
            this.telephone = telephone;
            this.email = email;
            this.fax = fax;
            this.postcode = postcode;
            this.website = website;
            this.address = address;
            this.remarks = remarks;
        }
    }

}

/*
 * Request body for adding an individual. The constructor copies its arguments into a DataBean in
 * the inherited data field, and a type of 0 is stored as null.
 */
package com.renraren.investmentmanager.params;

public class AddIndividualParams extends BaseParams<AddIndividualParams.DataBean> {
    /**
     * Arguments are passed by position into the DataBean. Fifteen of them sit side by side,
     * fourteen of them Strings, so their order must match exactly.
     */
    public AddIndividualParams(String name, String englishName, String nationality, String education, String sex, String birthdate, String identityCard, String telephone,
                               String email, Integer type, String postcode, String status, String principal, String address, String remarks) {
        data = new DataBean(name, englishName, nationality, education, sex, birthdate, identityCard, telephone, email, type,
                postcode, status, principal, address, remarks);
    }

    public static class DataBean {
        public String name;
        public String englishName;
        public String nationality;
        public String education;
        public String sex;
        public String birthdate;
        public String identityCard;
        public String telephone;
        public String email;
        /**
         * Held as Integer so that "no type" can be sent as null.
         */
        public Integer type;
        public String postcode;
        public String status;
        public String principal;
        public String address;
        public String remarks;

        /**
         * Copies each argument into the field of the same name, with no checks. The one exception
         * is type.
         */
        public DataBean(String name, String englishName, String nationality, String education, String sex, String birthdate,
                        String identityCard, String telephone, String email, Integer type,
                        String postcode, String status, String principal, String address, String remarks) {
            this.name = name;
            this.englishName = englishName;
            this.nationality = nationality;
            this.education = education;
            this.sex = sex;
            this.birthdate = birthdate;
            this.identityCard = identityCard;
            this.telephone = telephone;
            this.email = email;
            // type is unboxed for the comparison, so it must not be null. 0 becomes null and, for
            // example, 2 stays 2.
            this.type = type == 0 ? null : type;
            this.postcode = postcode;
            this.status = status;
            this.principal = principal;
            this.address = address;
            this.remarks = remarks;
        }
    }
}

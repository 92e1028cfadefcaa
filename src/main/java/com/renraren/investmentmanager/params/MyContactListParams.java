/*
 * Builds a paged contact query of 20 per page. Three constructors fill different subsets of the
 * Data filters and leave the rest null.
 */
package com.renraren.investmentmanager.params;

public class MyContactListParams extends BaseOrgParams<MyContactListParams.Data> {
    public int pageNo;
    public int pageSize = 20;

    /**
     * The fullest form: each filter is passed straight through to Data, and pageNo is kept at the
     * top level.
     */
    public MyContactListParams(int pageNo, String personName, String job, String mobile, Integer isOpen, String company, String dept, String userId, Integer customerId) {
        this.pageNo = pageNo;
        this.data = new Data(personName, job, mobile, isOpen, company, dept, userId, customerId);
    }

    public MyContactListParams(int pageNo, String customerName, Integer isOpen, Integer companyId) {
        this.pageNo = pageNo;
        this.data = new Data(customerName, isOpen, companyId);
    }

    /**
     * Passes null for every filter except isOpen and the company id.
     */
    public MyContactListParams(int pageNo, Integer isOpen, Integer companyId) {
        this.pageNo = pageNo;
        this.data = new Data(null, null, null, isOpen, null, null, null, companyId);
    }

    /**
     * The boxed isOpen and customerId let these filters be null alongside the string ones.
     */
    public static class Data {

        public String personName;
        public String job;
        public String mobile;
        public Integer isOpen;
        public String company;
        public String dept;
        public String userId;
        public Integer customerId;
        public String customerName;

        /**
         * Copies all eight filters as given; any of them may be null.
         */
        public Data(String personName, String job, String mobile, Integer isOpen, String company, String dept, String userId, Integer customerId) {
            this.personName = personName;
            this.job = job;
            this.mobile = mobile;
            this.isOpen = isOpen;
            this.company = company;
            this.dept = dept;
            this.userId = userId;
            this.customerId = customerId;
        }

        public Data(String customerName, Integer isOpen, Integer customerId) {
            this.personName = customerName;
            this.isOpen = isOpen;
            this.customerId = customerId;
        }


    }
}

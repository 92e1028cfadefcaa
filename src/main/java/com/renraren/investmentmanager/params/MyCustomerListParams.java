/*
 * Builds a paged customer query of 20 per page. The filters (name, unified social credit code,
 * customer type and user id) live in Data, while pageNo and pageSize sit at the top level.
 */
package com.renraren.investmentmanager.params;

public class MyCustomerListParams extends BaseOrgParams<MyCustomerListParams.Data> {
    public int pageNo;
    public int pageSize = 20;

    public MyCustomerListParams(int pageNo, String customerName, String unifiedSocialCreditCode, Integer customerType, String userId) {
        this.pageNo = pageNo;
        this.data = new Data(customerName, unifiedSocialCreditCode, customerType, userId);
    }

    /**
     * Shortcut that filters by customer type only, passing null for the three string filters.
     */
    public MyCustomerListParams(int pageNo, Integer customerType) {
        this.pageNo = pageNo;
        this.data = new Data(null, null, customerType, null);
    }

    public static class Data {

        public String customerName;
        public String unifiedSocialCreditCode;
        /**
         * Boxed, so null is allowed here.
         */
        public Integer customerType;
        public String userId;

        public Data(String customerName, String unifiedSocialCreditCode, Integer customerType, String userId) {
            this.customerName = customerName;
            this.unifiedSocialCreditCode = unifiedSocialCreditCode;
            this.customerType = customerType;
            this.userId = userId;
        }
    }
}

/*
 * Carries a start date and an end date string as the data of a BaseParams. Both are stored
 * unchanged, with no parsing and no check on their order.
 */
package com.renraren.investmentmanager.params;

public class PendingItemListParams extends BaseParams<PendingItemListParams.DataBean>{

    public PendingItemListParams(String startDate, String endDate) {
        data = new PendingItemListParams.DataBean(startDate, endDate);
    }

    public class DataBean{
        public String startDate;
        public String endDate;

        public DataBean(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }
}

/*
 * Pages messages for one acceptId held in data, with the page number outside it and the page size
 * defaulting to 20.
 */
package com.renraren.investmentmanager.params;

public class SysMessageParams extends BaseParams<SysMessageParams.Data> {
    public SysMessageParams(int pageNo, String acceptId) {
        this.pageNo = pageNo;
        data = new Data(acceptId);
    }

    public int pageNo;
    public int pageSize = 20;

    public class Data {
        public Data(String acceptId) {
            this.acceptId = acceptId;
        }

        public String acceptId;
    }
}

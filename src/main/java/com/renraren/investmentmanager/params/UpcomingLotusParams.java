/*
 * Pages with an empty DataBean. pageNo and pageSize are private, with size defaulting to 20.
 */
package com.renraren.investmentmanager.params;

public class UpcomingLotusParams extends BaseParams<UpcomingLotusParams.DataBean>{

    private int pageNo;
    private int pageSize = 20;

    public UpcomingLotusParams(int pageNo) {
        this.pageNo = pageNo;
        this.data = new DataBean();
    }

    public class DataBean {

    }
}

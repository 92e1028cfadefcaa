/*
 * Carries pageNo and a pageSize that defaults to 20; the constructor assigns no body.
 */
package com.renraren.investmentmanager.params;

public class PageParams extends BaseParams<PageParams.Data> {
    public PageParams(int pageNo) {
        this.pageNo = pageNo;
    }

    public static class Data {
    }

    public int pageNo;
    public int pageSize = 20;
}

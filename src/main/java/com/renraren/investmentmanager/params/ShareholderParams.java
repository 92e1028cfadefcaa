/*
 * Pages a shareholder search, with the page number on the outer object and a name and company ID
 * in DataBean.
 */
package com.renraren.investmentmanager.params;

public class ShareholderParams extends BaseParams<ShareholderParams.DataBean> {

    public int pageNo;
    /**
     * Defaults to 20 items per page; no constructor changes it.
     */
    public int pageSize = 20;

    public ShareholderParams(int pageNo, String name, int id) {
        this.pageNo = pageNo;
        this.data = new DataBean(name,id);
    }

    public static class DataBean {

        public String name;

        public int companyId;

        public DataBean(String name, int id) {
            this.name = name;
            this.companyId = id;
        }
    }
}

/*
 * Builds a paged request whose payload holds a one-element ids list with the crm id and, in the
 * longer form, a name.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class GetCompany110NameParams extends BaseParams<GetCompany110NameParams.DataBean> {

    public int pageNo;
    public int pageSize = 20;

    public class DataBean {
        public String name;
        public List<String> ids;

        /**
         * The crm id is always wrapped into a new one-element list, and name stays null in the
         * one-argument form.
         */
        public DataBean(String name, String crmId) {
            this.name = name;
            ids = new ArrayList<>();
            ids.add(crmId);
        }

        public DataBean(String crmId) {
            ids = new ArrayList<>();
            ids.add(crmId);
        }
    }

    public GetCompany110NameParams(int pageNo, String crmId) {
        this.pageNo = pageNo;
        this.data = new GetCompany110NameParams.DataBean(crmId);
    }

    /**
     * searchKey is stored as the payload's name, and pageSize replaces the default of 20.
     */
    public GetCompany110NameParams(int pageNo, int pageSize, String searchKey, String crmId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.data = new GetCompany110NameParams.DataBean(searchKey, crmId);
    }
}

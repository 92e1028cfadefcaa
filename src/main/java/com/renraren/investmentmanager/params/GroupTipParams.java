/*
 * Wraps a single long id in a DataBean that is built empty and then filled through its setter, on
 * top of BaseOrgParams.
 */
package com.renraren.investmentmanager.params;

public class GroupTipParams extends BaseOrgParams<GroupTipParams.DataBean> {


    public GroupTipParams(long id) {
        this.data = new GroupTipParams.DataBean();
        this.data.setId(id);
    }

    public static class DataBean {

        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}

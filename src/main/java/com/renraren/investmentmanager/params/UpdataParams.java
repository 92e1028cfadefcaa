/*
 * Carries a system number and a version number in DataBean, both plain ints stored as given, with
 * no paging fields.
 */
package com.renraren.investmentmanager.params;

public class UpdataParams extends BaseParams<UpdataParams.DataBean> {


    public UpdataParams(int system, int version) {
        this.data = new DataBean(system, version);
    }

    public static class DataBean {

        public int system;

        public int version;

        public DataBean(int system, int version) {
            this.system = system;
            this.version = version;
        }
    }
}

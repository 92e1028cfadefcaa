/*
 * Wraps a single int id as the data payload, set once in the constructor.
 */
package com.renraren.investmentmanager.params;

public class IdParams extends BaseParams<IdParams.DataBean> {

    public IdParams(int id) {
        this.data = new IdParams.DataBean(id);
    }

    public static class DataBean {

        public int id;

        public DataBean(int id) {
            this.id = id;
        }
    }
}

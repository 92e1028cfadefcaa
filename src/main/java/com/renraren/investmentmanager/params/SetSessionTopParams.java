/*
 * Wraps a session id and a pin flag. The isTop parameter is stored in the field named top.
 */
package com.renraren.investmentmanager.params;

public class SetSessionTopParams extends BaseParams<SetSessionTopParams.DataBean> {

    public SetSessionTopParams(String id, boolean isTop) {
        data = new DataBean(id, isTop);
    }

    public static class DataBean {
        public String id;
        public boolean top;

        public DataBean(String id, boolean isTop) {
            this.id = id;
            top = isTop;
        }
    }
}

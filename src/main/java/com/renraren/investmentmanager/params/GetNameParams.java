/*
 * Wraps a single name string as the request payload, stored as given.
 */
package com.renraren.investmentmanager.params;

public class GetNameParams extends BaseParams<GetNameParams.DataBean> {

    public static class DataBean {
        public String name;

        public DataBean(String name) {
            this.name = name;
        }
    }

    public GetNameParams(String name) {
        this.data = new GetNameParams.DataBean(name);
    }
}

/*
 * Request body that wraps a list of numeric ids in a DataBean, storing the caller's list as given.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class AllDeptUserParams extends BaseParams<AllDeptUserParams.DataBean> {

    public AllDeptUserParams(List<Long> ids) {
        data = new DataBean(ids);
    }

    public static class DataBean {
        public List<Long> ids;

        public DataBean(List<Long> ids) {
            this.ids = ids;
        }
    }
}

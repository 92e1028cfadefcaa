/*
 * Request body wrapper whose data holds a single id; the no-argument constructor leaves that id
 * null.
 */
package com.renraren.investmentmanager.params;

public class ActivityRecordParams extends BaseParams<ActivityRecordParams.DataBean> {

    public ActivityRecordParams() {
        data = new DataBean();
    }

    public ActivityRecordParams(String id) {
        data = new DataBean(id);
    }

    public static class DataBean {
        public String id;

        public DataBean() {
        }

        public DataBean(String id) {
            this.id = id;
        }
    }
}

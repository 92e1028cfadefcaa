/*
 * Wraps one int id in a DataBean that is stored as the request data.
 */
package com.renraren.investmentmanager.params;

public class MeetingDescParams extends BaseParams<MeetingDescParams.DataBean> {
    public MeetingDescParams(int id) {
        data = new DataBean(id);
    }

    public static class DataBean {
        public int id;

        public DataBean(int id) {
            this.id = id;
        }
    }
}

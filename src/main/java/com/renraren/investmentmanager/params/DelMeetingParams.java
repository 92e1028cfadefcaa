/*
 * Wraps a meeting id and name into the payload of a delete request, storing both as given.
 */
package com.renraren.investmentmanager.params;

public class DelMeetingParams extends BaseParams<DelMeetingParams.DataBean>{
    public static class DataBean {
        public int id;
        public String name;

        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public DelMeetingParams(int id, String name) {
        data = new DataBean(id,name);
    }
}

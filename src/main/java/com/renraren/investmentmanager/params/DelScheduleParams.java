/*
 * Wraps a schedule id, name and projectId for a delete request. The paging fields sit at the top
 * level, with defaults of page 0 and size 20.
 */
package com.renraren.investmentmanager.params;

public class DelScheduleParams extends BaseParams<DelScheduleParams.DataBean>{
    public int pageNo = 0;
    public int pageSize = 20;

    public static class DataBean {
        public int id;
        public String name;
        public int projectId;

        public DataBean(int id, String name, int projectId) {
            this.id = id;
            this.name = name;
            this.projectId = projectId;
        }
    }
    public DelScheduleParams(int id, String name, int projectId) {
        data = new DataBean(id,name,projectId);
    }
}

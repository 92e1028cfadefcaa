/*
 * Builds a paged request: the page number sits on the outer object, and the project and optional
 * executor filter live in data. pageSize defaults to 20 unless changed after construction.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class GetTaskByProjectParams  extends BaseParams<GetTaskByProjectParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    public GetTaskByProjectParams(int pageNo,int projectId, List<Integer> userIds) {
        this.pageNo = pageNo;
        this.data = new DataBean(projectId,userIds);
    }

    public GetTaskByProjectParams(int pageNo,int projectId) {
        this.pageNo = pageNo;
        this.data = new DataBean(projectId);
    }

    public static class DataBean {

        public DataBean(int projectId, List<Integer> executorUserIds) {
            this.projectId = projectId;
            this.executorUserIds = executorUserIds;
        }

        /**
         * Leaves executorUserIds null, so this form carries no executor filter.
         */
        public DataBean(int projectId) {
            this.projectId = projectId;
        }

        public int projectId;
        public List<Integer> executorUserIds;
    }
}

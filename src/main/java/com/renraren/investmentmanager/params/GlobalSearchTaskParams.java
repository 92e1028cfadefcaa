/*
 * Builds a paged task search whose DataBean holds a task name, four date strings,
 * queryIdentification, and lists of project, executor user, executor department and tag ids. The
 * full constructor forwards all ten values unchanged, and the name-only constructor leaves every
 * other field null.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class GlobalSearchTaskParams extends BaseParams<GlobalSearchTaskParams.DataBean> {
    public int pageNo;
    public int pageSize = 20;

    /**
     * The four date strings share one type, so their order startStartDate, endStartDate,
     * startEndDate, endEndDate must match the DataBean constructor. Swapping any two still
     * compiles.
     */
    public GlobalSearchTaskParams(int pageNo, String startStartDate, String endStartDate, String startEndDate, String endEndDate, List<String> projectIds,
                                  String taskName, List<String> executorUserIds, List<String> executorDeptIds, String queryIdentification, List<String> tagIds) {
        this.pageNo = pageNo;
        this.data = new DataBean(startStartDate, endStartDate, startEndDate, endEndDate, projectIds, taskName, executorUserIds, executorDeptIds, queryIdentification, tagIds);
    }

    public GlobalSearchTaskParams(int pageNo, String taskName) {
        this.pageNo = pageNo;
        this.data = new DataBean(taskName);
    }


    /**
     * DataBean is an inner class, so each instance is tied to the enclosing GlobalSearchTaskParams
     * that creates it.
     */
    public class DataBean {

        public DataBean(String startStartDate, String endStartDate, String startEndDate, String endEndDate, List<String> projectIds,
                        String taskName, List<String> executorUserIds, List<String> executorDeptIds, String queryIdentification, List<String> tagIds) {
            this.startStartDate = startStartDate;
            this.endStartDate = endStartDate;
            this.startEndDate = startEndDate;
            this.endEndDate = endEndDate;
            this.projectIds = projectIds;
            this.taskName = taskName;
            this.queryIdentification = queryIdentification;
            this.executorUserIds = executorUserIds;
            this.executorDeptIds = executorDeptIds;
            this.tagIds = tagIds;
        }

        public DataBean(String taskName) {
            this.taskName = taskName;
        }

        public String taskName;
        public List<String> executorDeptIds;
        public String startStartDate;
        public String endStartDate;
        public String startEndDate;
        public String endEndDate;
        public List<String> projectIds;
        public String queryIdentification;
        public List<String> executorUserIds;
        public List<String> tagIds;

    }
}

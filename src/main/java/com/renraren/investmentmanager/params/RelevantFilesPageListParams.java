/*
 * Adds paging to the task-file params. pageNo and pageSize sit on the params object beside data,
 * not inside it.
 */
package com.renraren.investmentmanager.params;

public class RelevantFilesPageListParams extends RelevantFilesParams {

    public int pageNo;

    public int pageSize;

    public RelevantFilesPageListParams(int taskId, int pageNo, int pageSize) {
        super(taskId);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}

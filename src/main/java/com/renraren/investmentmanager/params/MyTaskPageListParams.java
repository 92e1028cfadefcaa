/*
 * Adds pageNo and pageSize beside the task-id body, which super(id) builds first in MyTaskParams.
 */
package com.renraren.investmentmanager.params;

public class MyTaskPageListParams extends MyTaskParams {
    public int pageNo;
    public int pageSize;

    public MyTaskPageListParams(int id, int pageNo, int pageSize) {
        super(id);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}

/*
 * Carries a paged project query filtered by project and customer IDs, with the page fields on the
 * outer object.
 */
package com.renraren.investmentmanager.params;

/**
 * Description:
 * 项目列表查看
 */
public class IntermediaryProjectParams extends BaseParams<IntermediaryProjectParams.DataBean> {

    /**
     * These page fields are package-private, unlike the public page fields of the sibling classes,
     * so only code in this package can read or change them.
     */
    int pageSize = 20;
    int pageNo;

    public IntermediaryProjectParams(int pageNo, int projectId, int customerId) {
        this.pageNo = pageNo;
        data = new DataBean(projectId, customerId);
    }

    public static class DataBean {
        public int projectId;
        public int customerId;


        public DataBean(int projectId, int customerId) {
            this.projectId = projectId;
            this.customerId = customerId;
        }
    }
}

/*
 * Requests one page of records for an approval id, twenty records per page.
 */
package com.renraren.investmentmanager.params;

public class FileRecordListParams extends BaseParams<FileRecordListParams.DataBean> {
    /**
     * The constructor always overwrites this default, while pageSize keeps 20.
     */
    public int pageNo = 0;
    public int pageSize = 20;

    public static class DataBean {
        public int approvalId; // 审批ticket

        public DataBean(int approvalId) {
            this.approvalId = approvalId;
        }
    }

    public FileRecordListParams(int pageNo, int approvalId) {
        this.pageNo = pageNo;
        this.data = new FileRecordListParams.DataBean(approvalId);
    }
}

/*
 * Wraps one approval id in a DataBean held as BaseParams data. Its approvalId field has package
 * access rather than public access.
 */
package com.renraren.investmentmanager.params;

public class QueryApprovalByIdParams extends BaseParams<QueryApprovalByIdParams.DataBean>{

    public QueryApprovalByIdParams(int approvalId){
        data = new QueryApprovalByIdParams.DataBean(approvalId);
    }

    public static class DataBean{
        int approvalId;

        public DataBean(int approvalId) {
            this.approvalId = approvalId;
        }
    }
}

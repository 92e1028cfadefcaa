/*
 * Builds a paged vote query that carries a flag in data and, when the first constructor is used, a
 * projId as well.
 */
package com.renraren.investmentmanager.params;

public class GetVoteParams extends BaseParams<GetVoteParams.Data> {

    /**
     * Unlike the public paging fields in the other params classes here, pageNo and pageSize are
     * package-private.
     */
    int pageNo;
    int pageSize = 20;


    public GetVoteParams(int pageNo, int projId, String flag) {
        this.pageNo = pageNo;
        this.data = new Data(projId, flag);
    }

    public GetVoteParams(int pageNo, String flag) {
        this.pageNo = pageNo;
        this.data = new Data(flag);
    }

    public class Data {
        public int projId;
        public String flag;

        public Data(int projId, String flag) {
            this.projId = projId;
            this.flag = flag;
        }

        /**
         * projId keeps its default of 0 in this form.
         */
        public Data(String flag) {
            this.flag = flag;
        }
    }
}

/*
 * Builds a paged request, twenty per page, whose payload is a document id plus an int source.
 */
package com.renraren.investmentmanager.params;

public class GetDocRemarkParams extends BaseParams<GetDocRemarkParams.Datas> {

    /**
     * Set by the constructor, while pageSize keeps its default of 20.
     */
    public int pageNo;
    public int pageSize = 20;

    public class Datas {
        public String docId;
        public int source;

        public Datas(String docId, int source) {
            this.docId = docId;
            this.source = source;
        }
    }

    public GetDocRemarkParams(int pageNo, String docId, int source) {
        this.pageNo = pageNo;
        this.data = new GetDocRemarkParams.Datas(docId, source);
    }

}

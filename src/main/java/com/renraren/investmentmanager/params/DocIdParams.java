/*
 * Wraps a document id in a Datas object and carries a page number plus a page size that starts at
 * 20.
 */
package com.renraren.investmentmanager.params;

public class DocIdParams extends BaseParams<DocIdParams.Datas> {
    public int pageSize = 20;
    public int pageNo;

    public DocIdParams(int pageNo, String docId) {
        this.pageNo = pageNo;
        data = new Datas(docId);
    }

    public class Datas {
        public String docId;

        public Datas(String docId) {
            this.docId = docId;
        }
    }

}

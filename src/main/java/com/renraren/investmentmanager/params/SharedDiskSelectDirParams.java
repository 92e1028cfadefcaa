/*
 * Carries a docId in data, with a page number and page size beside it on the outer object, for a
 * paged directory selection.
 */
package com.renraren.investmentmanager.params;

public class SharedDiskSelectDirParams extends BaseParams<SharedDiskSelectDirParams.Data> {
    public int pageNo;
    public int pageSize;

    public SharedDiskSelectDirParams(int docId, int pageNo, int pageSize) {
        data = new Data(docId);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public static class Data {
        public Data(int docId) {
            this.docId = docId;
        }

        public int docId;

    }
}

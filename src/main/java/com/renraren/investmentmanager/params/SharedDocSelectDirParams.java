/*
 * Same paging shape as the shared-disk variant, but data names a source by source ID, link string
 * and docSource number, all stored unchanged. pageNo and pageSize stay on the outer object.
 */
package com.renraren.investmentmanager.params;

public class SharedDocSelectDirParams extends BaseParams<SharedDocSelectDirParams.Data> {
    public int pageNo;
    public int pageSize;

    public SharedDocSelectDirParams(int docSourceId, String linkData, int docSource, int pageNo, int pageSize) {
        data = new Data(docSourceId, linkData, docSource);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public static class Data {
        public Data(int docSourceId, String linkData, int docSource) {
            this.docSourceId = docSourceId;
            this.linkData = linkData;
            this.docSource = docSource;
        }

        public int docSourceId;
        public String linkData;
        public int docSource;
    }
}

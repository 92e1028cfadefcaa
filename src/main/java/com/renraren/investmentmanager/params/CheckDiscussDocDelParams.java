/*
 * Builds a request that names a document by docId within organization orgId, passed to Data in
 * that order.
 */
package com.renraren.investmentmanager.params;

public class CheckDiscussDocDelParams extends BaseParams<CheckDiscussDocDelParams.Data> {
    public CheckDiscussDocDelParams(int orgId, int docId) {
        this.data = new Data(orgId,docId);
    }

    public class Data {
        public int orgId;
        public int docId;

        public Data(int orgId, int docId) {
            this.orgId = orgId;
            this.docId = docId;
        }
    }
}

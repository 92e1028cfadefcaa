/*
 * Stores a message id and an accept id unchanged as the data payload, through the inner Data
 * class.
 */
package com.renraren.investmentmanager.params;

public class ReadSysMessageParams extends BaseParams<ReadSysMessageParams.Data> {
    public ReadSysMessageParams(String id, String acceptId) {
        data = new Data(id, acceptId);
    }

    public class Data {
        public String id;
        public String acceptId;

        public Data(String id, String acceptId) {
            this.id = id;
            this.acceptId = acceptId;
        }
    }
}

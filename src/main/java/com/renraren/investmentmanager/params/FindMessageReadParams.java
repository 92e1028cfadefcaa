/*
 * Pairs a message sequence id with a to value as the request payload, with both strings stored as
 * given.
 */
package com.renraren.investmentmanager.params;

public class FindMessageReadParams extends BaseParams<FindMessageReadParams.Data> {

    public class Data {
        public String seqId;
        public String to;

        public Data(String seqId, String to) {
            this.seqId = seqId;
            this.to = to;
        }
    }

    public FindMessageReadParams(String seqId, String to) {
        this.data = new FindMessageReadParams.Data(seqId, to);
    }
}

/*
 * Requests records for a relay id in fixed batches of 20. The one-argument form leaves seqId null,
 * and the two-argument form passes its seqId through unchanged.
 */
package com.renraren.investmentmanager.params;

public class PullMergeRecordParams extends BaseParams<PullMergeRecordParams.Data> {
    public PullMergeRecordParams(String relayId, String seqId) {
        this.data = new Data(relayId, seqId);
    }
    public PullMergeRecordParams(String relayId) {
        this.data = new Data(relayId);
    }

    public class Data{
        public String relayId;
        public String seqId;
        public int size = 20;

        public Data(String relayId) {
            this.relayId = relayId;
            this.seqId = null;
        }

        public Data(String relayId, String seqId) {
            this.relayId = relayId;
            this.seqId = seqId;
        }
    }
}

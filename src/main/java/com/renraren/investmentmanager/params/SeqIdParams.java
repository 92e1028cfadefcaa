/*
 * Wraps a single seqId string as the base class's data.
 */
package com.renraren.investmentmanager.params;

public class SeqIdParams extends BaseParams<SeqIdParams.Data> {

    public SeqIdParams(final String seqId) {
        data = new Data(seqId);
    }

    public class Data{
        public String seqId;

        public Data(final String seqId){
            this.seqId = seqId;
        }
    }
}

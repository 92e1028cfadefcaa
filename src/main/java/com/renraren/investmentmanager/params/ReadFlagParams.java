/*
 * Carries a single int flag as the data payload, held in an inner Data instance tied to this
 * params object.
 */
package com.renraren.investmentmanager.params;

public class ReadFlagParams extends BaseParams<ReadFlagParams.Data> {
    public ReadFlagParams(int flag) {
        data = new Data(flag);
    }

    public class Data {
        public int flag;

        public Data(int flag) {
            this.flag = flag;
        }
    }
}

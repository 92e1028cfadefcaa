/*
 * Wraps one rfsId string in an inner Data as the data payload.
 */
package com.renraren.investmentmanager.params;

public class RfsIdParams extends BaseParams<RfsIdParams.Data> {
    public RfsIdParams(String rfsId){
        data = new Data(rfsId);
    }
    public class Data {
        public String rfsId;

        public Data(String rfsId) {
            this.rfsId = rfsId;
        }
    }
}

/*
 * Carries a financing top ID, financing ID and template type in data.
 */
package com.renraren.investmentmanager.params;

public class StencilParams extends BaseParams<StencilParams.Data> {
    public StencilParams(int financingTopId, int financingId, int tplType) {
        data = new Data(financingTopId, financingId, tplType);
    }

    /**
     * This is a non-static inner class with package-private fields, so an instance exists only
     * through an outer StencilParams instance.
     */
    public class Data {
        public Data(int financingTopId, int financingId, int tplType) {
            this.financingTopId = financingTopId;
            this.financingId = financingId;
            this.tplType = tplType;
        }

        int financingTopId;
        int financingId;
        int tplType;
    }
}

/*
 * Builds a request whose data is an object with a single crmId field, unlike CRMIdParams, which
 * sends the bare string.
 */
package com.renraren.investmentmanager.params;

public class CRMIdBeanParams extends BaseParams<CRMIdBeanParams.Data> {
    public CRMIdBeanParams(String crmId) {
        this.data = new Data(crmId);
    }

    public class Data {
        public String crmId;

        public Data(String crmId) {
            this.crmId = crmId;
        }
    }
}

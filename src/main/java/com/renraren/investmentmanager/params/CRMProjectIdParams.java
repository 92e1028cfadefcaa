/*
 * Builds a request whose data holds one crmProjectId string; the field is package-private and only
 * the constructor sets it.
 */
package com.renraren.investmentmanager.params;

public class CRMProjectIdParams extends BaseParams<CRMProjectIdParams.Data> {
    public CRMProjectIdParams(String crmProjectId) {
        this.data = new Data(crmProjectId);
    }

    public class Data {
        String crmProjectId;

        public Data(String crmProjectId) {
            this.crmProjectId = crmProjectId;
        }
    }
}

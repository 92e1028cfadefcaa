/*
 * Carries a crm id together with two language strings, clientLang and sysLang, as a DataBean in
 * the inherited data field. All three values are stored as given.
 */
package com.renraren.investmentmanager.params;

public class LanguageParams extends BaseParams<LanguageParams.DataBean> {
    public LanguageParams(String crmId, String clientLang, String sysLang) {
        this.data = new LanguageParams.DataBean(crmId, clientLang, sysLang);
    }

    public static class DataBean {
        public String crmId;
        public String clientLang;
        public String sysLang;

        public DataBean(String crmId, String clientLang, String sysLang) {
            this.crmId = crmId;
            this.clientLang = clientLang;
            this.sysLang = sysLang;
        }
    }
}

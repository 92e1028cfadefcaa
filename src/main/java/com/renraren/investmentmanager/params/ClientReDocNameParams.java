/*
 * Wraps an id, an originaName value and a docName value into the payload of a document-name
 * request. All three values are stored exactly as given.
 */
package com.renraren.investmentmanager.params;

public class ClientReDocNameParams extends BaseParams<ClientReDocNameParams.DataBean> {

    public static class DataBean {
        public int id;
        public String originaName;
        public String docName;

        public DataBean(int id, String originaName, String docName) {
            this.id = id;
            this.originaName = originaName;
            this.docName = docName;
        }
    }

    public ClientReDocNameParams(int id, String originaName, String docName) {
        data = new DataBean(id, originaName, docName);
    }
}

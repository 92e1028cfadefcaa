/*
 * Describes a file before upload: its size, name and hash code, plus a fixed chunk size, all in
 * the data payload.
 */
package com.renraren.investmentmanager.params;

public class InitFileParams extends BaseParams<InitFileParams.DataBean> {

    public InitFileParams(long docSize, String docName, String hashCode) {
        data = new DataBean(docSize, docName, hashCode);
    }

    public static class DataBean {
        public long docSize;
        public String docName;
        public String hashCode;
        /**
         * Evaluates to 1024 * 1024 * 10 = 10,485,760. The constructor never sets it, so every
         * request carries this value unless the field is changed afterwards.
         */
        public int chunkSize = 1024 * 1024 * 10;

        public DataBean(long docSize, String docName, String hashCode) {
            this.docSize = docSize;
            this.docName = docName;
            this.hashCode = hashCode;
        }
    }
}

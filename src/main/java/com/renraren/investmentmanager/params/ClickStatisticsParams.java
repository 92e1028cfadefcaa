/*
 * Builds a statistics-event payload from an orgId, a crmId, a behavior code and an extension
 * object of type P. DocExt and MessageExt are two extension shapes a caller can supply as P: one
 * describes a document and the other a message push. Every payload also carries the fixed
 * systemVersion and terminal defaults.
 */
package com.renraren.investmentmanager.params;

public class ClickStatisticsParams<P> extends BaseParams<ClickStatisticsParams.DataBean> {

    public static class DocExt {
        public String docName;
        public String docSize;
        public String docType;
        public String docPath;
        public String docVersion;

        public int docSource;
        public int uploadLocation;

        public DocExt(String docName, long docSize, String docType, String docPath, String docVersion, int docSource, int uploadLocation) {
            this.docName = docName;
            // Turns the numeric size into decimal text, so docSize is sent as a string; for
            // example 2048 becomes "2048".
            this.docSize = docSize + "";
            this.docType = docType;
            this.docPath = docPath;
            this.docVersion = docVersion;
            this.docSource = docSource;
            this.uploadLocation = uploadLocation;
        }
    }

    public static class MessageExt {
        public String messageText;
        public String msgId;
        public int messagePushType;
        public String from;
        public String fromName;

        /**
         * Only the push type and the sender fields are set here. messageText and msgId stay null
         * until they are assigned directly.
         */
        public MessageExt(int messagePushType, String from, String fromName) {
            this.messagePushType = messagePushType;
            this.from = from;
            this.fromName = fromName;
        }
    }

    /**
     * This class is non-static so it can use the enclosing class's type parameter P. As a result
     * each instance needs an enclosing ClickStatisticsParams, which the constructor supplies.
     */
    public class DataBean {
        public String systemVersion = "347";//系统版本
        public int terminal = 3;
        public int orgId;
        public String crmId;
        public int behavior;
        public P ext;

        public DataBean(int orgId, String crmId, int behavior, P ext) {
            this.orgId = orgId;
            this.crmId = crmId;
            this.behavior = behavior;
            this.ext = ext;
        }
    }


    public ClickStatisticsParams(int orgId, String crmId, int behavior, P ext) {
        data = new DataBean(orgId, crmId, behavior, ext);
    }
}

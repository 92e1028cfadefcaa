/*
 * Builds a request for a new file version, forwarding eight values in order to DataBean. xbType is
 * an Integer, so null can be sent, while projId, docSize and updateBy are primitives and always
 * carry a value.
 */
package com.renraren.investmentmanager.params;

public class NewVersionFileParams extends BaseParams<NewVersionFileParams.DataBean> {
    public NewVersionFileParams(String docId, String docName, int projId, long docSize, int updateBy, String docRfs, String docPath, Integer xbType) {
        data = new DataBean(docId, docName, projId, docSize, updateBy, docRfs, docPath, xbType);
    }

    public static class DataBean {
        public String docId;
        public String docName;
        public int projId;
        public long docSize;
        public int updateBy;
        public String docRfs;
        public String docPath;
        public Integer xbType;

        public DataBean(String docId, String docName, int projId, long docSize, int updateBy, String docRfs, String docPath, Integer xbType) {
            this.docId = docId;
            this.docName = docName;
            this.projId = projId;
            // docSize is a long, so sizes above the int range are kept intact.
            this.docSize = docSize;
            this.updateBy = updateBy;
            this.docRfs = docRfs;
            this.docPath = docPath;
            this.xbType = xbType;
        }
    }
}

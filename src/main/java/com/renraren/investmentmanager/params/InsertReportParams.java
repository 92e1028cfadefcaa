/*
 * Builds a report request with a content string, a type and a details list. The constructor always
 * wraps its docId, docType and id into exactly one DataParams entry, so details holds a single
 * element.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class InsertReportParams extends BaseParams<InsertReportParams.DataBean> {

    public InsertReportParams(String content, String docId, String docType, String id, String type) {

        List<DataParams> dataPList = new ArrayList<>();

        dataPList.add(new DataParams(docId, docType, id));

        data = new DataBean(content, dataPList, type);
    }

    public static class DataBean {
        public String content;
        public String type;
        /**
         * The details list is created fresh in the outer constructor and stored here by reference.
         */
        public List<DataParams> details;

        public DataBean(String content, List<DataParams> dataPList, String type) {
            this.content = content;
            this.details = dataPList;
            this.type = type;
        }
    }

    /**
     * Describes one referenced document through its document ID, document type and id, all held as
     * strings.
     */
    public static class DataParams {
        public String docId;
        public String docType;
        public String id;

        public DataParams(String docId, String docType, String id) {
            this.docId = docId;
            this.docType = docType;
            this.id = id;
        }
    }
}

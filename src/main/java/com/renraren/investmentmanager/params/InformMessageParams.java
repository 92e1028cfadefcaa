/*
 * Assembles a report request: the reporter's crmId, the report type, the reported user or group,
 * the reason, a supplementary description and any attached files, all in one Data payload. The
 * files are copied into a fresh list, so the payload owns its own list of the same FileBean
 * objects.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.List;

public class InformMessageParams extends BaseParams<InformMessageParams.Data> {

    public InformMessageParams(String crmId, int reportType, String respondentCrmId,
                               String respondentGroupId, String reportReason, String supplementDesc,
                               List<FileBean> files) {
        super();
        data = new Data(crmId, reportType, respondentCrmId, respondentGroupId, reportReason, supplementDesc, files);
    }

    /**
     * This is a non-static inner class, so each Data is bound to the InformMessageParams instance
     * that created it.
     */
    public class Data {
        public String crmId;
        public int reportType;
        public String respondentCrmId;
        public String respondentGroupId;
        public String reportReason;
        public String supplementDesc;
        public List<FileBean> files;

        public Data(String crmId, int reportType, String respondentCrmId,
                    String respondentGroupId, String reportReason, String supplementDesc,
                    List<FileBean> files) {
            this.crmId = crmId;
            this.reportType = reportType;
            this.respondentCrmId = respondentCrmId;
            this.respondentGroupId = respondentGroupId;
            this.reportReason = reportReason;
            this.supplementDesc = supplementDesc;
            // Copies the caller's list into a new ArrayList, so later changes to the caller's list
            // do not alter the payload. The FileBean objects themselves are shared, and a null
            // files argument makes addAll throw NullPointerException.
            this.files = new ArrayList<>();
            this.files.addAll(files);
        }
    }

    /**
     * Holds a name and path pair for one attached file. It is static, so these can be built before
     * the params object, which the constructor's list argument requires.
     */
    public static class FileBean {

        public String fileName;
        public String filePath;

        public FileBean(String fileName, String filePath) {
            this.fileName = fileName;
            this.filePath = filePath;
        }
    }

}

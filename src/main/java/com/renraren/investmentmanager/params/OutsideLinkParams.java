/*
 * Builds an outside-link request whose DataBean has two shapes: a project-based one filled from
 * projectId, an int creatorId and docSource, and a document-based one filled from docType, crmId,
 * docId, docName and a String creator. Each outer constructor forwards to the DataBean constructor
 * with the same parameter list. Both shapes carry docSourceIdSet and externalLinkDocInfos, and the
 * long forms also set the four link settings. Fields that belong to the other shape stay at their
 * Java defaults, 0 or null.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.ExternalLinkDocBean;

import java.util.List;

public class OutsideLinkParams extends BaseParams<OutsideLinkParams.DataBean> {


    /**
     * The overload is chosen by the leading argument types: (int, String, int, String, String,
     * ...) selects the document shape and (int, int, int, List, ...) the project shape, so passing
     * crmId as a String is what picks this form.
     */
    public OutsideLinkParams(int docType, String crmId, int docId,
                             String docName, String creatorId,
                             List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos) {
        data = new DataBean(docType, crmId, docId, docName, creatorId, docSourceIdSet, externalLinkDocInfos);
    }

    /**
     * Leaves the four link settings at their field initializers; the short document-shaped form
     * does the same.
     */
    public OutsideLinkParams(int projectId, int creatorId, int docSource,
                             List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos) {
        data = new DataBean(projectId, creatorId, docSource, docSourceIdSet, externalLinkDocInfos);
    }

    public OutsideLinkParams(int projectId, int creatorId, int docSource,
                             List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos,
                             int expiratTimeType, String customExpirationTime,
                             int accessPasswordType, int downloadPermissionType) {
        data = new DataBean(projectId, creatorId, docSource, docSourceIdSet, externalLinkDocInfos,
                expiratTimeType, customExpirationTime, accessPasswordType, downloadPermissionType);
    }

    public OutsideLinkParams(int docType, String crmId, int docId,
                             String docName, String creatorId,
                             List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos,
                             int expiratTimeType, String customExpirationTime,
                             int accessPasswordType, int downloadPermissionType) {
        data = new DataBean(docType, crmId, docId, docName, creatorId, docSourceIdSet, externalLinkDocInfos,
                expiratTimeType, customExpirationTime, accessPasswordType, downloadPermissionType);
    }

    public static class DataBean {

        public int projectId;
        public int creatorId;
        public int docSource;
        public List<ExternalLinkDocBean> externalLinkDocInfos;
        public List<Integer> docSourceIdSet;
        /**
         * These initializers take effect only when a short constructor runs; the long forms
         * overwrite all four, so a caller passing 0 there replaces the default 2.
         */
        public int expiratTimeType = 2;
        public String customExpirationTime = "";
        public int accessPasswordType = 1;
        public int downloadPermissionType = 0;
        public int docType;
        public String crmId;
        public int docId;
        public String docName;
        /**
         * creator is a String filled only by the document-shaped constructors and is separate from
         * the int creatorId that the project-shaped ones fill; each constructor assigns only one
         * of the two.
         */
        public String creator;


        /**
         * Project shape with explicit link settings; docType and docId stay 0, and crmId, docName
         * and creator stay null.
         */
        public DataBean(int projectId, int creatorId, int docSource,
                        List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos,
                        int expiratTimeType, String customExpirationTime, int accessPasswordType, int downloadPermissionType) {
            this.projectId = projectId;
            this.creatorId = creatorId;
            this.docSource = docSource;
            this.docSourceIdSet = docSourceIdSet;
            this.externalLinkDocInfos = externalLinkDocInfos;
            this.expiratTimeType = expiratTimeType;
            this.customExpirationTime = customExpirationTime;
            this.accessPasswordType = accessPasswordType;
            this.downloadPermissionType = downloadPermissionType;
        }

        public DataBean(int projectId, int creatorId, int docSource,
                        List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos) {
            this.projectId = projectId;
            this.creatorId = creatorId;
            this.docSource = docSource;
            this.docSourceIdSet = docSourceIdSet;
            this.externalLinkDocInfos = externalLinkDocInfos;
        }

        /**
         * Document shape with explicit link settings; the creatorId argument goes into creator,
         * while projectId, creatorId and docSource stay 0.
         */
        public DataBean(int docType, String crmId, int docId, String docName, String creatorId,
                        List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos,
                        int expiratTimeType, String customExpirationTime,
                        int accessPasswordType, int downloadPermissionType) {
            this.docType = docType;
            this.crmId = crmId;
            this.docId = docId;
            this.docName = docName;
            this.creator = creatorId;
            this.docSourceIdSet = docSourceIdSet;
            this.externalLinkDocInfos = externalLinkDocInfos;
            this.expiratTimeType = expiratTimeType;
            this.customExpirationTime = customExpirationTime;
            this.accessPasswordType = accessPasswordType;
            this.downloadPermissionType = downloadPermissionType;
        }

        public DataBean(int docType, String crmId, int docId, String docName, String creatorId,
                        List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos) {
            this.docType = docType;
            this.crmId = crmId;
            this.docId = docId;
            this.docName = docName;
            this.creator = creatorId;
            this.docSourceIdSet = docSourceIdSet;
            this.externalLinkDocInfos = externalLinkDocInfos;
        }
    }
}

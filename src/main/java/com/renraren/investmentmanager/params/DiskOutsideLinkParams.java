/*
 * Holds the values for an outside link to a document in a nested DataBean that is set into the
 * inherited data field. There are two constructors. The short one fills the document, project,
 * creator and source fields and leaves the link options at their field initializers. The long one
 * also sets the expiry type, custom expiry time, password type and download permission. Each outer
 * constructor passes its arguments straight to the matching DataBean constructor.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.ExternalLinkDocBean;

import java.util.List;

public class DiskOutsideLinkParams extends BaseParams<DiskOutsideLinkParams.DataBean>{
    public DiskOutsideLinkParams(int docType, String crmId, int docId, String docName, int projectId, String creatorId, int docSource, List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos){
       super();
       data = new DataBean(docType, crmId, docId, docName, projectId, creatorId,docSource,docSourceIdSet, externalLinkDocInfos);
    }

    public DiskOutsideLinkParams(int docType, String crmId, int docId, String docName, int projectId, String creatorId, int docSource, List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos, int expiratTimeType, String customExpirationTime, int accessPasswordType, int downloadPermissionType){
        super();
        data = new DataBean(docType, crmId, docId, docName, projectId, creatorId,docSource,docSourceIdSet, externalLinkDocInfos,expiratTimeType,customExpirationTime,accessPasswordType,downloadPermissionType);
    }

    /**
     * Static nested class, so it can be built without an outer instance; its field initializers
     * are the defaults that the short constructor keeps.
     */
    public static class DataBean{
        /**
         * accessPasswordType : 1
         * customExpirationTime : 2019-1-17
         * docId : 25
         * docSource : 1
         * docSourceIdSet : [1]
         * docType : 2
         * creator : 40
         * downloadPermissionType : 1
         * expiratTimeType : 2
         * externalLinkDocInfos : [{"docInfoId":34,"docSource":1},{"docInfoId":25,"docSource":1},{"docInfoId":40,"docSource":1},{"docInfoId":11,"docSource":1},{"docInfoId":4,"docSource":1}]
         * projectId : 2
         */

        public int accessPasswordType = 1;
        public String customExpirationTime = "";
        public int docId;
        public String docName;
        public int docSource;
        public int docType;
        public String crmId;
        public String creator;
        /**
         * Stays 2 unless the long constructor supplies another value; accessPasswordType likewise
         * stays 1 and downloadPermissionType stays 0.
         */
        public int expiratTimeType = 2;
        public int projectId;
        /**
         * No constructor here sets this, so it is false for every instance built by this class.
         */
        public boolean resetLink = false;
        public int downloadPermissionType = 0;
        public List<Integer> docSourceIdSet;
        public List<ExternalLinkDocBean> externalLinkDocInfos;


        public DataBean(int docType, String crmId, int docId, String docName, int projectId, String creatorId,int docSource,List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos ,
                        int expiratTimeType, String customExpirationTime, int accessPasswordType, int downloadPermissionType) {
            this.docType = docType;
            this.crmId = crmId;
            this.docId = docId;
            this.docName = docName;
            this.projectId = projectId;
            // The creatorId argument lands in the field named creator.
            this.creator = creatorId;
            this.docSource = docSource;
            // Both lists are stored by reference, so later changes the caller makes to either list
            // show up in this object.
            this.docSourceIdSet = docSourceIdSet;
            this.externalLinkDocInfos = externalLinkDocInfos;
            this.expiratTimeType = expiratTimeType;
            this.customExpirationTime = customExpirationTime;
            this.accessPasswordType = accessPasswordType;
            this.downloadPermissionType = downloadPermissionType;
        }

        /**
         * Leaves expiratTimeType, customExpirationTime, accessPasswordType and
         * downloadPermissionType at their initializers.
         */
        public DataBean(int docType,String crmId, int docId, String docName, int projectId, String creatorId,int docSource,List<Integer> docSourceIdSet, List<ExternalLinkDocBean> externalLinkDocInfos) {
            this.docType = docType;
            this.crmId = crmId;
            this.docId = docId;
            this.docName = docName;
            this.projectId = projectId;
            this.creator = creatorId;
            this.docSource = docSource;
            this.docSourceIdSet = docSourceIdSet;
            this.externalLinkDocInfos = externalLinkDocInfos;
        }
    }
}

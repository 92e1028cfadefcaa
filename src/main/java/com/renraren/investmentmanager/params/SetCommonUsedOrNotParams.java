/*
 * Carries a document's identity and state for a common-use toggle. All eleven values pass straight
 * through from the outer constructor to DataBean.
 */
package com.renraren.investmentmanager.params;

public class SetCommonUsedOrNotParams extends BaseParams<SetCommonUsedOrNotParams.DataBean> {

    /**
     * Several int parameters sit next to each other, so swapping any two still compiles. Keep the
     * argument order matched to the DataBean constructor.
     */
    public SetCommonUsedOrNotParams(int orgId, int projectId, int commonlyUsed, int whetherProject, String name, String docSource, int fileUniqueId, int recentOperationFileStatus, String id, int docType, String ext) {
        data = new DataBean(orgId, projectId, commonlyUsed, whetherProject, name, docSource, fileUniqueId, recentOperationFileStatus, id, docType, ext);
    }

    public static class DataBean{
        public int orgId, projectId, commonlyUsed, recentOperationFileStatus, whetherProject, docType, fileUniqueId;
        public String id, name, docSource, ext;

        /**
         * The parameter order differs from the field declaration order. For example,
         * whetherProject comes before name here, and fileUniqueId comes before
         * recentOperationFileStatus.
         */
        public DataBean(int orgId, int projectId, int commonlyUsed, int whetherProject, String name, String docSource, int fileUniqueId, int recentOperationFileStatus, String id, int docType, String ext){
            this.orgId = orgId;
            this.projectId = projectId;
            this.commonlyUsed = commonlyUsed;
            this.recentOperationFileStatus = recentOperationFileStatus;
            this.whetherProject = whetherProject;
            this.id = id;
            this.name = name;
            this.docSource = docSource;
            this.docType = docType;
            this.fileUniqueId = fileUniqueId;
            this.ext = ext;
        }
    }
}

/*
 * Builds an upload request whose payload holds an orgId, a projectId and a file suffix. The orgId
 * is also copied into the inherited defOrgId field.
 */
package com.renraren.investmentmanager.params;

public class CosUploadParams extends BaseOrgParams<CosUploadParams.DataBean>{

    public class DataBean {
        private Integer orgId;
        private Integer projectId;
        private String fileSuffix;

        public DataBean(Integer orgId, Integer projectId, String fileSuffix) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.fileSuffix = fileSuffix;
        }
    }

    public CosUploadParams(Integer orgId, String fileSuffix) {
        defOrgId = orgId;
        // Here projectId is the inherited field, not a constructor argument, so the payload gets
        // whatever value that field holds at this point.
        data = new DataBean(orgId,projectId,fileSuffix);
    }
}

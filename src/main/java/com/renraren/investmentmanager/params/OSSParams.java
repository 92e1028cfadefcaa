/*
 * Builds a body from an org id, a project id and a file suffix; Data is package-private, so code
 * outside this package can hold an OSSParams but cannot name its Data type.
 */
package com.renraren.investmentmanager.params;

public class OSSParams extends BaseParams<OSSParams.Data> {
    public OSSParams(int orgId, int projectId, String fileSuffix) {
        data = new Data(orgId, projectId, fileSuffix);
    }

    static class Data {
        public int orgId;
        public int projectId;
        public String fileSuffix;
        public Data(int orgId, int projectId, String fileSuffix) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.fileSuffix = fileSuffix;
        }
    }
}

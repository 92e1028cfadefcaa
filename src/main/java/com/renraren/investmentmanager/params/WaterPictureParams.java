/*
 * Packs an organisation id, project id, parent id, document name, path, size, label, remark and a
 * folder flag into a Data object, which becomes the request's data payload.
 */
package com.renraren.investmentmanager.params;

public class WaterPictureParams extends BaseParams<WaterPictureParams.Data>{
    public WaterPictureParams(int orgId, int projectId, int parentId, String docName, String docPath, long docSize, String lable, String remark, boolean interviewSubjectFolder) {
        data = new Data(orgId, projectId, parentId, docName, docPath, docSize, lable, remark, interviewSubjectFolder);
    }

    /**
     * Data is an inner, non-static class, so each instance is tied to an enclosing
     * WaterPictureParams; the outer constructor creates it through that implicit reference, and
     * other code needs an outer instance to create one.
     */
    public class Data {
        public int orgId;

        public int projectId;

        public int parentId;

        public String docName;

        public String docPath;

        /**
         * A long, so sizes beyond the int range are kept whole.
         */
        public long docSize;

        public String lable;

        public String remark;

        public boolean interviewSubjectFolder;

        public Data(int orgId, int projectId, int parentId, String docName, String docPath, long docSize, String lable, String remark, boolean interviewSubjectFolder) {
            this.orgId = orgId;
            this.projectId = projectId;
            this.parentId = parentId;
            this.docName = docName;
            this.docPath = docPath;
            this.docSize = docSize;
            this.lable = lable;
            this.remark = remark;
            this.interviewSubjectFolder = interviewSubjectFolder;
        }
    }
}

/*
 * Carries the metadata for inserting an uploaded file version into a project: size, name, hash,
 * version reference, creator and updater, project, source, parent folder and description. The
 * outer constructor passes its arguments to DataBean in the same order, and DataBean copies them
 * one to one.
 */
package com.renraren.investmentmanager.params;

public class InsertFileParams extends BaseParams<InsertFileParams.DataBean> {

    public InsertFileParams(long docSize, String docName, String docHashcode, String docVersionRfs,
                            int createBy, int updateBy, int projId, int docSource, int parentId,
                            String docDescript) {
        data = new DataBean(docSize, docName, docHashcode, docVersionRfs, createBy, updateBy, projId, docSource, parentId, docDescript);
    }


    public static class DataBean {
        /**
         * docSize is a primitive long, so it is always present and is 0 when the caller passes 0,
         * never null.
         */
        public long docSize;
        public String docName;
        public String docHashcode;
        public String docVersionRfs;
        public int createBy;
        public int updateBy;
        public int projId;
        public int docSource;
        public int parentId;
        public String docDescript;


        public DataBean(long docSize, String docName, String docHashcode, String docVersionRfs, int createBy,
                        int updateBy, int projId, int docSource, int parentId, String docDescript) {
            this.docSize = docSize;
            this.docName = docName;
            this.docHashcode = docHashcode;
            this.docVersionRfs = docVersionRfs;
            this.createBy = createBy;
            this.updateBy = updateBy;
            // The assignment order differs from the parameter order, but each field still receives
            // the argument of the same name.
            this.docSource = docSource;
            this.projId = projId;
            this.parentId = parentId;
            this.docDescript = docDescript;
        }
    }
}

/*
 * Builds a request to register a stored file in a project: parent folder, document ID and name,
 * size, creator and updater, description, path, source, a duplicate-name check flag and a type.
 * Every argument goes straight into the DataBean.
 */
package com.renraren.investmentmanager.params;

public class InsertOssFileParams extends BaseParams<InsertOssFileParams.DataBean> {

    public InsertOssFileParams(int projectId, int parentId, String docId, String docName, long docSize,
                               int createBy, int updateBy, String docDescript, String docPath, int docSource,
                               boolean validateName, Integer xbType) {
        data = new DataBean(projectId, parentId, docId, docName, docSize, createBy, updateBy, docDescript,
                docPath, docSource, validateName, xbType);
    }

    public static class DataBean {
        /**
         * The constructor's projectId argument is stored here under the name projId.
         */
        public int projId;
        public int parentId;
        public String docName;
        public long docSize;
        public int createBy;
        public int updateBy;
        public String docDescript;
        public String docPath;
        public int docSource;
        public boolean validateName; //	是否校验重名的true/false
        public String docId;//文件Id
        /**
         * xbType is a boxed Integer, so a caller can pass null to leave the type unset; docSize,
         * by contrast, is a primitive and cannot be null.
         */
        public Integer xbType;

        public DataBean(int projectId, int parentId, String docId, String docName, long docSize, int createBy, int updateBy,
                        String docDescript, String docPath, int docSource, boolean validateName, Integer xbType) {
            this.projId = projectId;
            this.parentId = parentId;
            this.docName = docName;
            this.docSize = docSize;
            this.createBy = createBy;
            this.updateBy = updateBy;
            this.docDescript = docDescript;
            this.docPath = docPath;
            this.docSource = docSource;
            this.validateName = validateName;
            this.docId = docId;
            this.xbType = xbType;
        }
    }
}

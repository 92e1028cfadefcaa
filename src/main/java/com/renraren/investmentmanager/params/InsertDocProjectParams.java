/*
 * Builds the payload for adding or updating a project document: name, project, parent folder,
 * document ID, source, size, creator and updater, operation, path, description and the contract
 * flag. The constructor forwards its arguments to DataBean in the same order, and DataBean copies
 * each into the field of the same name.
 */
package com.renraren.investmentmanager.params;

public class InsertDocProjectParams extends BaseParams<InsertDocProjectParams.DataBean> {

    public InsertDocProjectParams(String docName, int projectId, int parentId, String docId, int docSource,
                                  Long docSize, int createBy, int updateBy, int docOperation, String docPath,
                                  String docDescript, int xbType) {
        data = new DataBean(docName, projectId, parentId, docId, docSource, docSize, createBy, updateBy, docOperation,
                docPath, docDescript, xbType);
    }


    public static class DataBean {
        public String docId;
        public String docName;
        public int projectId;
        public int parentId;
        /**
         * This field is not a constructor parameter, so every instance sends the string "0" here
         * unless it is changed after construction.
         */
        public String docTypeForApp = "0";
        public int docSource;
        /**
         * docSize is a boxed Long, so a null size passes through and stays null, unlike the
         * primitive int fields around it.
         */
        public Long docSize;
        public int createBy;
        public int updateBy;
        public int docOperation;
        public String docPath;
        public String docDescript;
        public int xbType;


        public DataBean(String docName, int projectId, int parentId, String docId, int docSource, Long docSize,
                        int createBy, int updateBy, int docOperation, String docPath, String docDescript,
                        int xbType) {
            this.docName = docName;
            this.projectId = projectId;
            this.parentId = parentId;
            this.docSource = docSource;
            this.docSize = docSize;
            this.createBy = createBy;
            this.updateBy = updateBy;
            this.docOperation = docOperation; //                    新增文件：1 更新文件：2
            this.docPath = docPath;
            this.docDescript = docDescript;
            this.xbType = xbType; //类型 : 1合同 0非合同
            this.docId = docId;
        }
    }
}

/*
 * Wraps log values in a Data object set as the inherited data field. The eight-argument
 * constructor also fills the numeric id, projectId and createBy. The five-argument constructor
 * sets only the five strings, leaving those three ints at 0. The string fields match those of
 * ExportLog.
 */
package com.renraren.investmentmanager.params;

public class ExportLogToProjectParams extends BaseParams<ExportLogToProjectParams.Data> {

    public ExportLogToProjectParams( int id, int projectId, int createBy, String copyerName, String createTime, String typeName, String content, String projectName) {
        super();
        data = new Data( id, projectId, createBy, copyerName, createTime, typeName, content, projectName);
    }
    public ExportLogToProjectParams(  String copyerName, String createTime, String typeName, String content, String projectName) {
        super();
        data = new Data(  copyerName, createTime, typeName, content, projectName);
    }


    /**
     * Non-static inner class, so each Data is tied to the outer instance that created it.
     */
    public class Data{
        public int id;
        public int projectId;
        public int createBy;
        public String copyerName;
        public String createTime;
        public String typeName;
        public String content;
        public String projectName;

        public Data( int id, int projectId, int createBy, String copyerName, String createTime, String typeName, String content, String projectName) {
            this.id = id;
            this.projectId = projectId;
            this.createBy = createBy;
            this.projectId = projectId;
            this.copyerName = copyerName;
            this.createTime = createTime;
            this.typeName = typeName;
            this.content = content;
            this.projectName = projectName;
        }
        /**
         * id, projectId and createBy keep the int default of 0 here.
         */
        public Data(  String copyerName, String createTime, String typeName, String content, String projectName) {
            this.copyerName = copyerName;
            this.createTime = createTime;
            this.typeName = typeName;
            this.content = content;
            this.projectName = projectName;
        }
    }
}

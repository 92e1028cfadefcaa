/*
 * Models a pushed message about a new document version. type comes with content, whose data holds
 * the version's document id, file reference, size, uploader and audit fields, next to a timestamp.
 */
package com.renraren.investmentmanager.bean;

public class FileNewVersionMsg {

    /**
     * type : 0
     * content : {"data":{"id":0,"docId":0,"docRfs":"http://files.example:2080/projectdoc/<file>.base","docSize":0,"orgId":0,"projId":0,"docVersionNumber":0,"docDescript":"","auditStatus":1,"userName":"系统管理员(admin)","updateTime":"2022-06-25 00:00:00","updateBy":1300270104964650,"delFlag":0},"object":null,"timestamp":1656153152625}
     */

    public int type;
    /**
     * The sample's object key has no field here, so its value is not kept.
     */
    public ContentBean content;

    public static class ContentBean {
        /**
         * data : {"id":0,"docId":0,"docRfs":"http://files.example:2080/projectdoc/<file>.base","docSize":0,"orgId":0,"projId":0,"docVersionNumber":0,"docDescript":"","auditStatus":1,"userName":"系统管理员(admin)","updateTime":"2022-06-25 00:00:00","updateBy":1300270104964650,"delFlag":0}
         * object : null
         * timestamp : 1656153152625
         */

        public DataBean data;
        public long timestamp;

        public static class DataBean {
            /**
             * id : 0
             * docId : 0
             * docRfs : http://files.example:2080/projectdoc/<file>.base
             * docSize : 0
             * orgId : 0
             * projId : 0
             * docVersionNumber : 0
             * docDescript :
             * auditStatus : 1
             * userName : 系统管理员(admin)
             * updateTime : 2022-06-25 00:00:00
             * updateBy : 1300270104964650
             * delFlag : 0
             */

            public int id;
            public int docId;
            public String docRfs;
            public long docSize;
            public int orgId;
            public int projId;
            public int docVersionNumber;
            public String docDescript;
            public int auditStatus;
            public String userName;
            public String updateTime;
            public int updateBy;
            public int delFlag;
            /**
             * docSource does not appear in the sample payload.
             */
            public int docSource;
        }

        /**
         * Returns the field as is, so it is null when the message has no data key.
         */
        public DataBean getData() {
            return data;
        }
    }

    /**
     * Returns null when the message lacks content, so getContent().getData() needs a null check in
     * between.
     */
    public ContentBean getContent() {
        return content;
    }
}

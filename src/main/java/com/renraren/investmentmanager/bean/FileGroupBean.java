/*
 * Holds a group's document list as parsed from JSON whose keys match the public field names, with
 * each discussDocs entry describing one document.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

public class FileGroupBean {


    /**
     * id : ZONT:TYPHON:CHAT:GROUP:2059
     * docSource : 3
     * projectId : 529
     * orgId : 4
     * parentId : 1980
     * discussDocs : [{"id":908,"docName":"第三方达","docSize":0,"docType":2,"docVersionNumber":1,"discussId":"ZONT:TYPHON:CHAT:GROUP:2059","docSource":3,"projectId":529,"orgId":4,"parentId":1980,"rfsId":"","delFlag":0,"updateTime":"2020-01-14 11:27:33","updateUserName":"","businessId":2059}]
     */
    public String id;
    /**
     * In the sample payload, each entry repeats the group's docSource, projectId, orgId and
     * parentId, and its discussId equals the group id.
     */
    public int docSource;
    public int projectId;
    public int orgId;
    public int parentId;
    public List<DiscussDocsBean> discussDocs;

    public static class DiscussDocsBean {
        /**
         * id : 908
         * docName : 第三方达
         * docSize : 0
         * docType : 2
         * docVersionNumber : 1
         * discussId : ZONT:TYPHON:CHAT:GROUP:2059
         * docSource : 3
         * projectId : 529
         * orgId : 4
         * parentId : 1980
         * rfsId :
         * delFlag : 0
         * updateTime : 2020-01-14 11:27:33
         * updateUserName :
         * businessId : 2059
         */

        public String id;
        /**
         * docId does not appear in the sample payload, so it stays 0 unless the response carries
         * it.
         */
        public long docId;
        public String docName;
        public int docType;
        public int docVersionNumber;
        public String discussId;
        public int docSource;
        public int projectId;
        public int orgId;
        public int parentId;
        public String rfsId;
        public int delFlag;
        public String updateTime;
        public String updateUserName;
        public int businessId;
        /**
         * A boxed Long, so a missing or null docSize stays null rather than 0.
         */
        public Long docSize;
    }
}

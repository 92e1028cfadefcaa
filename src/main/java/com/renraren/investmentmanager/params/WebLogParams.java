/*
 * Request parameter object whose payload is a Data bag of log fields, with an optional default
 * organisation id stored in the inherited defOrgId. Both constructors create an empty Data,
 * callers fill its public fields afterwards, and toString renders those fields as one string.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class WebLogParams extends BaseOrgParams<WebLogParams.Data> {

    public WebLogParams() {
        data = new Data();
    }

    /**
     * Sets defOrgId before creating data; the no-argument constructor leaves defOrgId at whatever
     * the base class gives it.
     */
    public WebLogParams(int orgId) {
        defOrgId = orgId;
        data = new Data();
    }

    /**
     * Inner non-static class, so a Data instance can only be made with an enclosing WebLogParams,
     * as both constructors do.
     */
    public class Data {
        public String annexName;
        public int childCode;
        public int code;
        public int dataOrgId;
        public int fileCount;
        public int newVersion;
        public int oldVersion;
        /**
         * These Integer fields stay null until set, while the int fields default to 0, so an unset
         * type or project id stays distinguishable from zero.
         */
        public Integer crmTypeId;
        public Integer dataProjectId;
        public Integer projectId;
        public String crmId;
        public String crmType;
        public String desc;
        public String discussId;
        public String docId;
        public String fileName;
        public String fromCrmId;
        public String fromName;
        public String groupId;
        public String groupName;
        public String groupType;
        public String orgName;
        public String projectName;
        public String reFileName;
        public String roleName;
        public String selfCrmId;
        public String selfName;
        public String taskName;
        public String toCrmId;
        public String toName;
        public String userName;
        public String projectLogTitle;
        public List<String> list;

        /**
         * Lists fields in an order different from their declaration; string fields are wrapped in
         * single quotes, numbers and the list are not, and a null string prints as 'null' inside
         * the quotes.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "toCrmId='" + toCrmId + '\'' +
                    ", fromCrmId='" + fromCrmId + '\'' +
                    ", selfName='" + selfName + '\'' +
                    ", selfCrmId='" + selfCrmId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", groupType='" + groupType + '\'' +
                    ", taskName='" + taskName + '\'' +
                    ", orgName='" + orgName + '\'' +
                    ", crmType='" + crmType + '\'' +
                    ", crmTypeId=" + crmTypeId +
                    ", annexName='" + annexName + '\'' +
                    ", code=" + code +
                    ", childCode=" + childCode +
                    ", desc='" + desc + '\'' +
                    ", dataOrgId=" + dataOrgId +
                    ", projectId=" + projectId +
                    ", fileName='" + fileName + '\'' +
                    ", projectName='" + projectName + '\'' +
                    ", newVersion=" + newVersion +
                    ", oldVersion=" + oldVersion +
                    ", reFileName='" + reFileName + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", fileCount=" + fileCount +
                    ", crmId='" + crmId + '\'' +
                    ", fromName='" + fromName + '\'' +
                    ", toName='" + toName + '\'' +
                    ", userName='" + userName + '\'' +
                    ", projectLogTitle='" + projectLogTitle + '\'' +
                    ", list=" + list +
                    '}';
        }
    }
}

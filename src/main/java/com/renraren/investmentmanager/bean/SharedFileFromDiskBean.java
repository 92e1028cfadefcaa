/*
 * Serializable page of externally linked files from a disk share, together with the sharer,
 * organisation, project, download addresses and paging counters.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class SharedFileFromDiskBean implements Serializable {

    public String webAddress;
    public int orgId;
    public String orgName;
    public int projectId;
    public String projectName;
    public String qrDownloadAddress;
    public String linkData;
    public String pcDownloadAddress;
    public int totalPages;
    public int totalElements;
    public int number;
    public int numberOfElements;
    /**
     * Left null unless set by whoever fills the bean.
     */
    public String errorResult;
    public int docSource;
    public int sharerCrmId;
    public int userId;
    public String username;

    public List<ExternalLinkFile> externalLinkFileList;

    public static class ExternalLinkFile {

        public int createBy;
        public String docVersion;
        public int docType;
        public String rfsId;
        public String type;
        public String docSize;
        public String parentName;
        public String docName;
        public String createTime;
        public int id;
        public String docId;
        public int parentId;
        /**
         * Starts false for every new entry and is not set by anything in this class.
         */
        public boolean isSelect = false;
    }
}

/*
 * Serializable page of files reached through an external link, with the sharer, organisation,
 * project, download addresses and paging counters; each FileBean describes one file.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class SharedListFilesAccessExternalLinkBean implements Serializable {

    public int docSource;
    public int sharerCrmId;
    public int userId;
    public String username;
    public String webAddress;
    public int orgId;
    public String orgName;
    public int projectId;
    public String projectName;
    public String qrDownloadAddress;
    public String linkData;
    public String pcDownloadAddress;
    public String errorResult;
    public int totalPages;
    public int totalElements;
    public int number;
    public int numberOfElements;
    public List<FileBean> externalLinkFileList;

    public static class FileBean {

        public int createBy;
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
         * Integer rather than int, so it can be null when no value is set.
         */
        public Integer xbType;
        /**
         * Starts false for every new entry and is not set by anything in this class.
         */
        public boolean isSelect = false;
        public String docVersion;
    }
}

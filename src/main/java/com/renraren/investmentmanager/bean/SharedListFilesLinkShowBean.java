/*
 * Serializable page of shared files shown for a link, with paging counters, the organisation,
 * project and parent names, and a DocOutLink describing the link itself.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class SharedListFilesLinkShowBean implements Serializable {

    public int totalElements;
    public int totalPages;
    public int number;
    public int numberOfElements;
    public DocOutLink docOutLink;
    public List<Content> content;

    public String orgName;
    public String projectName;
    public String parentName;
    public static class Content {

        public String createTime;
        /**
         * Long rather than long, so a missing size stays null and unboxing it would throw
         * NullPointerException.
         */
        public Long docSize;
        public int docType;
        public int id;
        public String rfsId;
        public String type;
        public int parentId;
        public String docName;
        public String docId;
        public String docPath;
        public int projectId;

        /**
         * Starts false for every new entry.
         */
        public boolean isSelect = false;


    }

    /**
     * Describes the share link: its link data and addresses, the document and project ids, and who
     * created it and when.
     */
    public static class DocOutLink {

        public String linkData;
        public String docName;
        public int docSourceId;
        public int docType;
        public int id;
        public int orgId;
        public int linkFlag;
        public int docId;
        public int projectId;
        public String pcDownAddr;
        public String qrDownAddr;
        public String webDownAddr;
        public String linkAddress;
        public String createTime;


        public int createBy;
        public int docVersion;
        public int docSource;
        public String founder;
    }
}

package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable page of document entries with paging counters and the parent folder name; each
 * FileBean describes one file and carries a selection flag.
 */
public class SharedFileFromDocBean implements Serializable {

    public int totalElements;
    public int totalPages;
    public int number;
    public int numberOfElements;
    public List<FileBean> content;
    public String parentName;

    public static class FileBean {

        public String createBy;
        public String createTime;
        public String delFlag;
        public int docId;
        public String docName;
        public String docPath;
        public int docSize;
        public int docType;
        public int id;
        public String orderBy;
        public int parentId;
        public int projectId;
        public String rfsId;
        public String type;
        /**
         * Integer rather than int, so it can hold null when no value is set.
         */
        public Integer xbType;
        /**
         * Starts false for every new entry.
         */
        public boolean isSelect = false;
    }
}

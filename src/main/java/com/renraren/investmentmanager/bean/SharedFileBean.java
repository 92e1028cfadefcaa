/*
 * Serializable holder for a file-share record with its id, sign, link data and selection string,
 * plus a Root with the selected items and the document's project context.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class SharedFileBean implements Serializable {
    public String id;
    public String sign;
    public String linkData;
    public String selected;
    /**
     * transient keeps Java serialization from writing root; without it a non-null Root would fail
     * to serialize because Root is not Serializable, and a deserialized copy has root null.
     */
    public transient Root root;

    public static class Root {
        public List<String> selectedArr;
        public boolean isOutsidePage;
        public DocInfo docInfo;
        public int docSource;
        public int docSourceId;
        public boolean isIcloud;
        public boolean isOld;
    }

    public static class DocInfo {
        public int auditProjectId;
        public String clientId;
        public String finnicingType;
        public int orgId;
        public int parentId;
        public String parentName;
        public int projectId;
        public String projectName;
    }
}

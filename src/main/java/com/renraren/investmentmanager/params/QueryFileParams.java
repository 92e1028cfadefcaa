/*
 * Builds paged file and working-paper queries on BaseOrgParams, keeping pageNo and pageSize as
 * package-private fields. pageSize starts at 20, and some constructors raise it to 1000 or take it
 * from the caller. Each constructor picks one Data constructor, so only the fields for that query
 * shape are set and the rest stay null, false or zero. Two constructors also fill the inherited
 * defOrgId, projectId and userId.
 */
package com.renraren.investmentmanager.params;

public class QueryFileParams extends BaseOrgParams<QueryFileParams.Data> {

    int pageNo;
    int pageSize = 20;

    /**
     * Always sets isSearch to true. The optional time range and suffix pass through unchanged, so
     * null bounds stay null.
     */
    public QueryFileParams(int pageNo, int projectId, String auditProjectId, String docName, Long beginTime, Long endTime, String suffix) {
        this.pageNo = pageNo;
        data = new Data(projectId, auditProjectId, docName, beginTime, endTime, true, suffix);
    }

    /**
     * Searches by paper content rather than by name. isSearch keeps its default false because this
     * Data constructor never sets it.
     */
    public QueryFileParams(int pageNo, int projectId, String docPaperContent, Long beginTime, Long endTime, String suffix) {
        this.pageNo = pageNo;
        data = new Data(projectId, docPaperContent, beginTime, endTime, suffix);
    }

    /**
     * 底稿搜索请求参数（isSearch 不参与请求）
     */
    public QueryFileParams(int pageNo, int projectId, String docPaperContent, boolean isSearch) {
        this.pageNo = pageNo;
        // The page size rises from 20 to 1000 for this content search.
        pageSize = 1000;
        data = new Data(projectId, docPaperContent);
    }

    public QueryFileParams(String docName, int pageNo, int projectId, Integer docType,
                           boolean isSearch) {
        this.pageNo = pageNo;
        data = new Data(docName, projectId, docType, isSearch);
    }

    /**
     * The int docType is boxed into the Integer field, so it is always present here, even when it
     * is 0.
     */
    public QueryFileParams(String docName, int pageNo, int projectId, String parentId,
                           int docType, boolean isSearch) {
        this.pageNo = pageNo;
        data = new Data(docName, projectId, parentId, docType, isSearch);
    }

    /**
     * Sends docName either as docPaperContent or as docName, depending on isPaper. The other of
     * the two stays null.
     */
    public QueryFileParams(String docName, int pageNo, int projectId, Integer docType,
                           boolean isSearch, boolean isPaper) {
        this.pageNo = pageNo;
        data = new Data(docName, projectId, docType, isSearch, isPaper);
    }

    public QueryFileParams(int pageNo, int projectId, String parentId) {
        this.pageNo = pageNo;
        data = new Data(projectId, parentId, false);
    }

    public QueryFileParams(int pageNo, int pageSize, int projectId, String parentId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        data = new Data(projectId, parentId, false);
    }

    public QueryFileParams(int pageNo, int pageSize, int projectId, String parentId, String auditProjectId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        data = new Data(projectId, parentId, auditProjectId, false);
    }

    public QueryFileParams(int pageNo, int projectId, String parentId, String auditProjectId) {
        this.pageNo = pageNo;
        data = new Data(projectId, parentId, auditProjectId, false);
    }

    public QueryFileParams(int orgId, int projectId, int userId, String docName, int pageNo, Integer docType, boolean isSearch) {
        this.pageNo = pageNo;
        this.defOrgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
        data = new Data(docName, projectId, docType, isSearch);
    }

    /**
     * pageNo is never assigned, so it stays at the int default of 0, while pageSize rises to 1000.
     */
    public QueryFileParams(int projectId, String parentId, String auditProjectId) {
        pageSize = 1000;
        data = new Data(projectId, parentId, auditProjectId, false);
    }

    /**
     * Only projectId is set, and every other Data field keeps its default.
     */
    public QueryFileParams(int pageNo, int projectId) {
        this.pageNo = pageNo;
        data = new Data(projectId);
    }

    /**
     * parentId is turned into text by string concatenation, so 7 becomes "7". Every other
     * constructor that takes a parentId already takes it as a String.
     */
    public QueryFileParams(int orgId, int projectId, int userId, int parentId, int pageNo, int pageSize) {
        this.defOrgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        data = new Data(projectId, "" + parentId, false);
    }
    /**
     * The boxed fields, the Integer docType and the Long times, stay null when a constructor skips
     * them. projectId defaults to 0 and isSearch to false.
     */
    public static class Data {
        public int projectId;
        public String auditProjectId;
        public boolean isSearch;
        public String suffix;
        public String docPaperContent;
        public Integer docType;
        public String docName;
        public String parentId;

        public Long beginTime;
        public Long endTime;

        public Data(String docName, int projectId, Integer docType, boolean isSearch) {
            this.docName = docName;
            this.projectId = projectId;
            this.docType = docType;
            this.isSearch = isSearch;
        }

        /**
         * isPaper 为 true 时按底稿内容搜索
         */
        public Data(String docName, int projectId, Integer docType, boolean isSearch, boolean isPaper) {
            if (isPaper) {
                this.docPaperContent = docName;
            }else {
                this.docName = docName;
            }
            this.projectId = projectId;
            this.docType = docType;
            this.isSearch = isSearch;
        }

        public Data(String docName, int projectId, String parentId, int type, boolean isSearch) {
            this.docName = docName;
            this.projectId = projectId;
            this.docType = type;
            this.isSearch = isSearch;
            this.parentId = parentId;
        }

        public Data(int projectId, String parentId, boolean isSearch) {
            this.projectId = projectId;
            this.parentId = parentId;
            this.isSearch = isSearch;
        }

        /**
         * Called only from the 1000-per-page paper search. isSearch stays false and parentId stays
         * null.
         */
        public Data(int projectId, String docPaperContent) {
            this.projectId = projectId;
            this.docPaperContent = docPaperContent;
        }

        public Data(int projectId, String auditProjectId, String docName, Long beginTime, Long endTime, boolean isSearch, String suffix) {
            this.projectId = projectId;
            this.auditProjectId = auditProjectId;
            this.docName = docName;

            this.beginTime = beginTime;
            this.endTime = endTime;

            this.isSearch = isSearch;
            this.suffix = suffix;
        }

        public Data(int projectId, String docPaperContent, Long beginTime, Long endTime, String suffix) {
            this.projectId = projectId;
            this.docPaperContent = docPaperContent;

            this.beginTime = beginTime;
            this.endTime = endTime;

            this.suffix = suffix;
        }

        /**
         * The boolean argument sets isSearch, and every caller in this class passes false.
         */
        public Data(int projectId, String parentId, String auditProjectId, boolean b) {
            this.projectId = projectId;
            this.parentId = parentId;
            this.auditProjectId = auditProjectId;
            isSearch = b;
        }

        public Data(int projectId) {
            this.projectId = projectId;
        }
    }
}

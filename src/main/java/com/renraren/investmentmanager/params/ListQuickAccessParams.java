/*
 * Builds a paged query. pageNo and pageSize sit at the top level as strings. The filters go into a
 * DataBean: organization, the commonly-used flag, suffix and operation sets, time search, search
 * flag and document type.
 */
package com.renraren.investmentmanager.params;

import java.util.List;

public class ListQuickAccessParams extends BaseParams<ListQuickAccessParams.DataBean>{
    public String pageNo;
    /**
     * Kept as a string like pageNo, and fixed at "20".
     */
    public String pageSize = "20";
    public ListQuickAccessParams(String pageNo, String orgId, String commonlyUsed, List<String> doSuffixSet, Integer timeSearch, List<String> operationSet,boolean searchFlag,Integer docType) {
        this.pageNo = pageNo;
        this.data = new DataBean(orgId, commonlyUsed, doSuffixSet, timeSearch, operationSet,searchFlag,docType);
    }

    public static class DataBean {

        public String orgId;
        public String commonlyUsed;
        public List<String> doSuffixSet;
        public List<String> operationSet;
        public Integer timeSearch;
        public boolean searchFlag;
        public Integer docType;

        /**
         * The argument order differs from the field order: timeSearch comes before operationSet
         * here. The boxed timeSearch and docType may be null.
         */
        public DataBean(String orgId, String commonlyUsed, List<String> doSuffixSet, Integer timeSearch, List<String> operationSet, boolean searchFlag, Integer docType) {
            this.orgId = orgId;
            this.commonlyUsed = commonlyUsed;
            this.timeSearch = timeSearch;
            this.doSuffixSet = doSuffixSet;
            this.operationSet = operationSet;
            this.searchFlag = searchFlag;
            this.docType = docType;
        }
    }
}

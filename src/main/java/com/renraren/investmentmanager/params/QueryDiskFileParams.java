/*
 * Builds a paged disk-file query with 20 entries per page. Three constructors differ in which
 * DataBean fields they fill: a folder listing by parentId, a name search with parentId null, or a
 * filtered listing that adds suffix and time filters. Each copies crmId, docSource, isSearch and
 * orderFlag unchanged. Fields a form doesn't fill stay null.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.enums.TIME_SEARCH;
import com.renraren.investmentmanager.utils.CollectionUtils;

import java.util.List;

public class QueryDiskFileParams extends BaseParams<QueryDiskFileParams.DataBean>{

    public int pageNo;
    public int pageSize = 20;

    public QueryDiskFileParams(int pageNo, String crmId, int docSource, boolean isSearch, int parentId, int orderFlag) {
        this.pageNo = pageNo;
        data = new QueryDiskFileParams.DataBean(crmId, docSource, isSearch, parentId, orderFlag);
    }

    public QueryDiskFileParams(int pageNo, String crmId, int docSource, boolean isSearch, int orderFlag, String docName) {
        this.pageNo = pageNo;
        data = new QueryDiskFileParams.DataBean(crmId, docSource, isSearch, orderFlag, docName);
    }

    public QueryDiskFileParams(int pageNo, String crmId, int docSource, boolean isSearch,
                               int parentId, int orderFlag, List<String> suffix, Integer timeSearch) {
        this.pageNo = pageNo;
        this.data = new DataBean(crmId, docSource, isSearch, parentId, orderFlag, suffix, timeSearch);
    }

    public class DataBean {

        public String crmId;
        public int docSource;
        public boolean isSearch;
        /**
         * The field is an Integer so the name-search form can set it to null. The other forms box
         * the int they receive.
         */
        public Integer parentId;
        public int orderFlag;
        public String docName;
        public List<String> suffixList;
        public Integer timeSearch;

        public DataBean(String crmId, int docSource, boolean isSearch, int parentId, int orderFlag) {
            this.crmId = crmId;
            this.docSource = docSource;
            this.isSearch = isSearch;
            this.parentId = parentId;
            this.orderFlag = orderFlag;
        }

        public DataBean(String crmId, int docSource, boolean isSearch, int orderFlag, String docName) {
            this.crmId = crmId;
            this.docSource = docSource;
            this.isSearch = isSearch;
            this.orderFlag = orderFlag;
            this.docName = docName;
            parentId = null;
        }

        public DataBean(String crmId, int docSource, boolean isSearch, int parentId, int orderFlag, List<String> suffix, Integer timeSearch) {
            this.crmId = crmId;
            this.docSource = docSource;
            this.isSearch = isSearch;
            this.orderFlag = orderFlag;
            this.docName = null;
            this.parentId = parentId;

            // When CollectionUtils.checkListIsNull flags the list, suffixList becomes null.
            // Otherwise the caller's list is kept without copying.
            if (CollectionUtils.checkListIsNull(suffix)){
                this.suffixList = null;
            }else {
                this.suffixList = suffix;
            }

            // A null timeSearch and the TIME_SEARCH.All index both become null, so "all time" and
            // "not given" look the same. The null test runs first, so a null is never compared
            // with the index. Any other value is kept as is.
            if (null == timeSearch || timeSearch == TIME_SEARCH.All.index){
                this.timeSearch = null;
            }else {
                this.timeSearch = timeSearch;
            }
        }
    }
}

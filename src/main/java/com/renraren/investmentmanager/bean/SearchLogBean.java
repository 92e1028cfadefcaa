package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of work logs found by a search.
 */
public class SearchLogBean {
    public List<ListBean> list;

    public static class ListBean {
        public int projectId;
        public String name;
        public String projectNameNote;
        public String financingName;
        public int projectLogNum;
    }
}

package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of work logs found by a search.
 */
public class SearchLogBean {
    public List<ListBean> list;

    public static class ListBean {
    }
}

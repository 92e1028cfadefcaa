package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of intermediaries.
 */
public class SearchInterMediaryBean {
    public List<ListBean> list;

    public static class ListBean {
    }
}

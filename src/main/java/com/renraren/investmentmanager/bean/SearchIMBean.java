package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * Chat search results: contacts, groups or notices.
 */
public class SearchIMBean {
    public List<ListBean> list;

    public static class ListBean {
    }
}

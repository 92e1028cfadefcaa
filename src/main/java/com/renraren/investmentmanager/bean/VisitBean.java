package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of client visits.
 */
public class VisitBean {
    public List<ListBean> list;

    public static class ListBean {
    }
}

package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of client contacts.
 */
public class ContactBean {
    public List<ListBean> list;

    public static class ListBean {
    }
}

package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of the contacts of a client or an intermediary.
 */
public class CompanyContactBean {
    public List<ContactBean.ListBean> list;
}

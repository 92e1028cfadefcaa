package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of company clients.
 */
public class CompanyBean {
    public List<CompanyUserBean> list;
}

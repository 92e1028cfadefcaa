package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * All financing types of the org.
 */
public class AllFinancingBean {
    public List<FinancingTypeBean> list;
}

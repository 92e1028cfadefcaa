/*
 * Groups two lists of QueryAddressBean entries for friend recommendations; each list is null until
 * assigned.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * 开发目的:推荐好友
 */
public class RecommendBean {
    public List<QueryAddressBean> memberRecommend;
    public List<QueryAddressBean> knowPeoples;
}

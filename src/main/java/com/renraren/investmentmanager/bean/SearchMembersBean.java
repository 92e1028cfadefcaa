package com.renraren.investmentmanager.bean;

/**
 * One member found by the member search.
 */
public class SearchMembersBean {
    public int id;
    public String name;
    public String userImg;
    public String crmId;
    public String highLightName;
    public boolean isSelect;
}

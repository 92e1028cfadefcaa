package com.renraren.investmentmanager.bean;

import java.io.Serializable;

/**
 * One hit of a local name search; searchPosition is its index in the list searched.
 */
public class SearchResultBean implements Serializable {
    public String searchName;
    public int searchId;
    public int searchPosition;
    public String highLightName;

    public SearchResultBean(String searchName, int searchId, int searchPosition) {
        this.searchName = searchName;
        this.searchId = searchId;
        this.searchPosition = searchPosition;
    }
}

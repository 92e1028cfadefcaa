/*
 * Carries a search string plus an int logSearch value.
 */
package com.renraren.investmentmanager.event;

public class SearchTextEvent {
    public String searchText;
    public int logSearch;

    /**
     * logSearch keeps its default of 0 when this constructor is used.
     */
    public SearchTextEvent(String searchText) {
        this.searchText = searchText;
    }

    public SearchTextEvent(String searchText, int logSearch) {
        this.searchText = searchText;
        this.logSearch = logSearch;
    }
}

/*
 * Mutable record of one entered search keyword, with public fields plus getters and setters.
 * SearchHistoryDao stores each field in a column of SEARCH_HISTORY and reads rows back through the
 * four-argument constructor.
 */
package com.renraren.investmentmanager.bean;

/**
 * One search keyword typed by a user, kept per crm id with the time it was entered.
 */
public class SearchHistory {
    /**
     * Row key; it stays null until an insert through SearchHistoryDao writes the new row id back
     * into it.
     */
    public Long _id;
    public String search_history;
    public String crmId;
    public long time;

    public SearchHistory(Long _id, String search_history, String crmId, long time) {
        this._id = _id;
        this.search_history = search_history;
        this.crmId = crmId;
        this.time = time;
    }

    public SearchHistory() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getSearch_history() {
        return this.search_history;
    }

    public void setSearch_history(String search_history) {
        this.search_history = search_history;
    }

    public String getCrmId() {
        return this.crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

package com.renraren.investmentmanager.bean;

/**
 * One tab of the global search page: its label, its place in the bar, its search type and whether
 * the org has the module behind it.
 */
public class SearchTab {
    public Long _id;
    public String tab;
    public int position;
    public String type;
    public boolean isHasModule;

    public SearchTab(Long _id, String tab, int position, String type, boolean isHasModule) {
        this._id = _id;
        this.tab = tab;
        this.position = position;
        this.type = type;
        this.isHasModule = isHasModule;
    }

    public SearchTab() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTab() {
        return this.tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getIsHasModule() {
        return this.isHasModule;
    }

    public void setIsHasModule(boolean isHasModule) {
        this.isHasModule = isHasModule;
    }
}

/*
 * Plain holder for one filter's name, icon path, source, default and visibility flags and display
 * index, and FilterImageDBDao reads and writes the persisted fields through its getters and
 * setters.
 */
package com.renraren.investmentmanager.db;

public class FilterImageDB {
    /**
     * isSelect is not among the columns FilterImageDBDao maps, so it is never stored and every
     * entity built by that DAO starts with false; apart from direct field access it only appears
     * in toString.
     */
    public boolean isSelect;
    /**
     * Null until the row is inserted, when FilterImageDBDao's updateKeyAfterInsert sets it from
     * the new row id.
     */
    public Long _id;
    public String filterName;
    public String filterIconPath;
    public String filterSource;
    public boolean isDefault;
    public boolean isShow;
    public int index;

    public FilterImageDB() {
    }

    /**
     * Argument order matches the DAO's column order, which is how readEntity calls it, and
     * isSelect is left at false.
     */
    public FilterImageDB(Long _id, String filterName, String filterIconPath, String filterSource,
            boolean isDefault, boolean isShow, int index) {
        this._id = _id;
        this.filterName = filterName;
        this.filterIconPath = filterIconPath;
        this.filterSource = filterSource;
        this.isDefault = isDefault;
        this.isShow = isShow;
        this.index = index;
    }

    public String getFilterIconPath() {
        return filterIconPath;
    }

    public String getFilterName() {
        return filterName;
    }

    public String getFilterSource() {
        return filterSource;
    }

    public int getIndex() {
        return index;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public Long get_id() {
        return _id;
    }

    public void setFilterIconPath(String filterIconPath) {
        this.filterIconPath = filterIconPath;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterSource(String filterSource) {
        this.filterSource = filterSource;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "FilterImageDB{" +
                "_id=" + _id +
                ", filterName='" + filterName + '\'' +
                ", filterIconPath='" + filterIconPath + '\'' +
                ", filterSource='" + filterSource + '\'' +
                ", isDefault=" + isDefault +
                ", isShow=" + isShow +
                ", isSelect=" + isSelect +
                '}';
    }
}

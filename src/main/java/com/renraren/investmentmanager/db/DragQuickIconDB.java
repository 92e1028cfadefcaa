/*
 * Holds one quick-icon row, with one field per column and getters and setters that
 * DragQuickIconDBDao calls when it binds and reads rows.
 */
package com.renraren.investmentmanager.db;

/**
 * An app-centre entry pinned as a floating quick icon.
 */
public class DragQuickIconDB {
    /**
     * Null until the row is inserted; the DAO then writes the new row id here.
     */
    public Long _id;
    public String appName;
    public String logoApp;
    public String uniqueMark;
    /**
     * Boxed so that an absent value stays null and is stored as NULL.
     */
    public Integer appCentreId;
    public String appletPathApp;
    /**
     * Primitive, so it is never null; it maps to a NOT NULL column and is 0 after the no-arg
     * constructor.
     */
    public long createTime;

    /**
     * Argument order follows the column order that DragQuickIconDBDao.readEntity passes in.
     */
    public DragQuickIconDB(Long _id, String appName, String logoApp, String uniqueMark, Integer appCentreId, String appletPathApp, long createTime) {
        this._id = _id;
        this.appName = appName;
        this.logoApp = logoApp;
        this.uniqueMark = uniqueMark;
        this.appCentreId = appCentreId;
        this.appletPathApp = appletPathApp;
        this.createTime = createTime;
    }

    /**
     * Leaves every reference null and createTime at 0.
     */
    public DragQuickIconDB() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogoApp() {
        return this.logoApp;
    }

    public void setLogoApp(String logoApp) {
        this.logoApp = logoApp;
    }

    public String getUniqueMark() {
        return this.uniqueMark;
    }

    public void setUniqueMark(String uniqueMark) {
        this.uniqueMark = uniqueMark;
    }

    public Integer getAppCentreId() {
        return this.appCentreId;
    }

    public void setAppCentreId(Integer appCentreId) {
        this.appCentreId = appCentreId;
    }

    public String getAppletPathApp() {
        return this.appletPathApp;
    }

    public void setAppletPathApp(String appletPathApp) {
        this.appletPathApp = appletPathApp;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

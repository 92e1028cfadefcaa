/*
 * Mutable record of one org entry, held in public fields that also have getters and setters. It
 * can be built empty and filled through the setters, or filled at once through the five-argument
 * constructor, whose parameters come in the order _id, orgId, orgName, isDef, saveTime.
 */
package com.renraren.investmentmanager.bean;

/**
 * One org of the user as stored locally, with whether it is the default one.
 */
public class OrgInfoList {
    /**
     * Boxed Long, so it can be null; code that reads it must allow for that, unlike the primitive
     * isDef.
     */
    public Long _id;
    public Integer orgId;
    public String orgName;
    public boolean isDef;
    public Long saveTime;

    public OrgInfoList(Long _id, Integer orgId, String orgName, boolean isDef, Long saveTime) {
        this._id = _id;
        this.orgId = orgId;
        this.orgName = orgName;
        this.isDef = isDef;
        this.saveTime = saveTime;
    }

    public OrgInfoList() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Integer getOrgId() {
        return this.orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public boolean getIsDef() {
        return this.isDef;
    }

    public void setIsDef(boolean isDef) {
        this.isDef = isDef;
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }
}

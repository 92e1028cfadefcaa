/*
 * Plain data holder for one group: a name, a latitude and longitude, a location text, province,
 * city and district each kept as a code plus a name, and a time, each exposed through a getter and
 * setter. The entity starts detached; __setDaoSession attaches it by storing the session and
 * caching the group DAO taken from it. Both of those references are transient, so they are dropped
 * when the object is serialized and must be set again afterwards.
 */
package com.renraren.investmentmanager.db;

import com.renraren.investmentmanager.bean.DaoSession;

/**
 * A group of watermark camera shots taken on one day at one place.
 */
public class WaterMarkCameraGroup {
    /**
     * Boxed Long, so it stays null until a key is assigned; the no-arg constructor leaves it null.
     */
    public Long _id;
    public String groupName;
    /**
     * Boxed like groupLon, so both coordinates may be null when no position was recorded.
     */
    public Double groupLat;
    public Double groupLon;
    public String groupLocation;
    /**
     * Each region level is stored as a separate code and name; the setters change one at a time
     * and nothing keeps the pair consistent.
     */
    public String provinceCode;
    public String province;
    public String cityCode;
    public String city;
    public String districtCode;
    public String district;
    public Long groupTime;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient WaterMarkCameraGroupDao myDao;

    /**
     * Assigns every column in declaration order; since neighbouring parameters often share a type
     * (groupLat and groupLon as Double, city and cityCode as String), swapping arguments still
     * compiles and silently mixes up the values.
     */
    public WaterMarkCameraGroup(Long _id, String groupName, Double groupLat, Double groupLon, String groupLocation, String provinceCode, String province, String cityCode, String city, String districtCode, String district, Long groupTime) {
        this._id = _id;
        this.groupName = groupName;
        this.groupLat = groupLat;
        this.groupLon = groupLon;
        this.groupLocation = groupLocation;
        this.provinceCode = provinceCode;
        this.province = province;
        this.cityCode = cityCode;
        this.city = city;
        this.districtCode = districtCode;
        this.district = district;
        this.groupTime = groupTime;
    }

    /**
     * Leaves every field null, with no session or DAO attached.
     */
    public WaterMarkCameraGroup() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Double getGroupLat() {
        return this.groupLat;
    }

    public void setGroupLat(Double groupLat) {
        this.groupLat = groupLat;
    }

    public Double getGroupLon() {
        return this.groupLon;
    }

    public void setGroupLon(Double groupLon) {
        this.groupLon = groupLon;
    }

    public String getGroupLocation() {
        return this.groupLocation;
    }

    public void setGroupLocation(String groupLocation) {
        this.groupLocation = groupLocation;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public Long getGroupTime() {
        return this.groupTime;
    }

    public void setGroupTime(Long groupTime) {
        this.groupTime = groupTime;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing a null session clears both references and so detaches the entity again.
        myDao = daoSession != null ? daoSession.getWaterMarkCameraGroupDao() : null;
    }
}

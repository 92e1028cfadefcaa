/*
 * Stores one chosen place: id, address and title text, latitude and longitude as doubles, and a
 * creation time as text. The fields are public and also reached through getters and setters that
 * work on them directly.
 */
package com.renraren.investmentmanager.bean;

/**
 * A place picked by the user, kept so that it can be offered again.
 */
public class LocationDraftBean {
    /**
     * _id is a boxed Long and may be null, for example after the no-argument constructor; lat and
     * lon are primitive doubles that start at 0.0 there, which is a valid coordinate rather than a
     * missing one.
     */
    public Long _id;
    public String address;
    public String title;
    public double lat;
    public double lon;
    /**
     * create_time is plain text; nothing here parses it or orders records by it.
     */
    public String create_time;

    public LocationDraftBean(Long _id, String address, String title, double lat, double lon, String create_time) {
        this._id = _id;
        this.address = address;
        this.title = title;
        this.lat = lat;
        this.lon = lon;
        this.create_time = create_time;
    }

    public LocationDraftBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return this.lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

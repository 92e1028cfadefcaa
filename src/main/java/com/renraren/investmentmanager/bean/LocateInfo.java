/*
 * Holds a longitude/latitude pair and a flag for whether the point is in China, with getters,
 * setters and a text form for logging.
 */
package com.renraren.investmentmanager.bean;

public class LocateInfo {
    private double longitude;
    private double Latitude;
    private boolean isChina;

    public LocateInfo() {
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isChina() {
        return isChina;
    }

    public void setChina(boolean china) {
        isChina = china;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LocateInfo{" +
                "longitude=" + longitude +
                ", Latitude=" + Latitude +
                ", isChina=" + isChina +
                '}';
    }

    /**
     * Longitude comes first and latitude second, so swapped arguments still compile but store the
     * point mirrored; isChina stays false.
     */
    public LocateInfo(double longitude, double latitude) {
        this.longitude = longitude;
        Latitude = latitude;
    }
}

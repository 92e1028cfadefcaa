/*
 * One nearby place: address, title and a distance kept as text, plus two boolean flags, isSelect
 * and isUserCreateAddress. getDistanceStr turns the distance into a rounded label.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.io.Serializable;

public class GeographyNearbyResponse implements Serializable {
    private String address;
    private String title;
    private String distance;
    /**
     * Both flags start false; only the three-argument constructor or a setter changes
     * isUserCreateAddress.
     */
    private boolean isSelect = false;
    private boolean isUserCreateAddress;

    public GeographyNearbyResponse() {
    }

    public GeographyNearbyResponse(String title) {
        this.title = title;
    }

    public GeographyNearbyResponse(String address, String title, boolean isUserCreateAddress) {
        this.address = address;
        this.title = title;
        this.isUserCreateAddress = isUserCreateAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Parses distance and picks the first bound it does not exceed, in steps of 50 up to 300: "42"
     * gives "50米内", "120" gives "150米内", and a negative value also lands in the first bucket.
     * Above 300 the raw text is joined with a string resource, so "420" gives "420" followed by
     * that resource.
     */
    public String getDistanceStr() {
        try {
            double distances = Double.parseDouble(distance);
            String distanceStr = "";
            if (distances <= 50) {
                distanceStr = "50米内";
            } else if (distances <= 100) {
                distanceStr = "100米内";
            } else if (distances <= 150) {
                distanceStr = "150米内";
            } else if (distances <= 200) {
                distanceStr = "200米内";
            } else if (distances <= 250) {
                distanceStr = "250米内";
            } else if (distances <= 300) {
                distanceStr = "300米内";
            } else {
                distanceStr = distance + ResourceUtils.getStringById(R.string._米内);
            }
            return distanceStr;
        } catch (Exception e) {
            return distance + ResourceUtils.getStringById(R.string._米内);
        }

    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isUserCreateAddress() {
        return isUserCreateAddress;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCreateAddress(boolean userCreateAddress) {
        isUserCreateAddress = userCreateAddress;
    }
}

/*
 * Pairs a list of nearby places with a count kept as a String, so callers must parse it before
 * doing arithmetic.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class GeographyNearbyData implements Serializable {
    private String count;
    private List<GeographyNearbyResponse> list;

    public String getCount() {
        return count;
    }

    public List<GeographyNearbyResponse> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<GeographyNearbyResponse> list) {
        this.list = list;
    }
}

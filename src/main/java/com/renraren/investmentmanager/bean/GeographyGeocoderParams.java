/*
 * Wraps one latitude and longitude pair as the data payload of a BaseParams request object.
 */
package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.params.BaseParams;

public class GeographyGeocoderParams extends BaseParams<GeographyGeocoderParams.Data> {
    public GeographyGeocoderParams(double lat, double lng) {
        // Fills the data field inherited from BaseParams; the constructor is the only place it is
        // set here.
        this.data = new Data(lat, lng);
    }

    public static class Data {
        public double lat;
        public double lng;

        public Data(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}

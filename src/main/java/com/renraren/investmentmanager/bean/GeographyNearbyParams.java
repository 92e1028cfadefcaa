/*
 * Builds a nearby-place request: pageNo sits on the params object itself, while position, product,
 * place type and an optional keyword go into the inherited data payload.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.renraren.investmentmanager.params.BaseParams;

public class GeographyNearbyParams extends BaseParams<GeographyNearbyParams.Data> {
    public int pageNo;

    public GeographyNearbyParams(int pageNo, double lat, double lng, String product, String keyWord, int poiType) {
        // A null or empty product is replaced by "worldmap" before Data is built, so the payload
        // always carries a product.
        if (TextUtils.isEmpty(product)) {
            product = "worldmap";
        }
        // An empty or null keyword picks the constructor without it, leaving keyWord null in the
        // payload rather than "".
        if (TextUtils.isEmpty(keyWord)) {
            this.data = new Data(lat, lng, product, poiType);
        } else {
            this.data = new Data(lat, lng, product, keyWord, poiType);
        }
        // Kept outside data, so paging travels apart from the search fields.
        this.pageNo = pageNo;
    }

    public static class Data {
        public double lat;
        public double lng;
        public String product;
        public int poiType;
        public String keyWord;

        public Data(double lat, double lng, String product, int poiType) {
            this.lat = lat;
            this.lng = lng;
            this.product = product;
            this.poiType = poiType;
        }

        public Data(double lat, double lng, String product, String keyWord, int poiType) {
            this.lat = lat;
            this.lng = lng;
            this.product = product;
            this.keyWord = keyWord;
            this.poiType = poiType;
        }
    }
}

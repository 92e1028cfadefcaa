/*
 * Turns a GeoMapBean place-search result into the app's geocoder response and nearby-address
 * entries. geCovertGeoData fills the headline fields from the first item and builds one nearby
 * entry per item. getCovertGeographyNearbyData builds only the entries and flags those whose label
 * equals a given address. Both expect every item to carry a non-null address.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyNearbyResponse;

import java.util.ArrayList;
import java.util.List;

public class GeoConvertUtils {
  static String sampleGeoJson = "{\"items\":[{\"title\":\"Tecniservicios\",\"id\":\"here:pds:place:4849sw3q-cc131b9b16c840e4bd90537f7baa19a1\",\"resultType\":\"place\",\"address\":{\"label\":\"Tecniservicios, Calzada Ramón Méndez, Jardines Reforma, 27000 Torreón, Coah, Mexico\",\"countryCode\":\"MEX\",\"countryName\":\"Mexico\",\"stateCode\":\"Coah\",\"state\":\"Coahuila\",\"city\":\"Torreón\",\"district\":\"Jardines Reforma\",\"street\":\"Calzada Ramón Méndez\",\"postalCode\":\"27000\"},\"position\":{\"lat\":25.54204,\"lng\":-103.41475},\"access\":[{\"lat\":25.54195,\"lng\":-103.41464}],\"distance\":13,\"categories\":[{\"id\":\"700-7850-0123\",\"name\":\"Auto Parts\",\"primary\":true},{\"id\":\"700-7850-0000\",\"name\":\"Car Repair - Service\"}]}]}";

    /**
     * With null or empty items it returns a newly built response on which no setters have been
     * called.
     */
    public static GeographyGeocoderResponse geCovertGeoData(GeoMapBean beanList) {
        GeographyGeocoderResponse responseBean=new GeographyGeocoderResponse();
        List<GeoMapBean.ItemsBean> itemList=beanList.getItems();
        if (CollectionUtils.isEmpty(itemList)){
            return responseBean;
        }
        List<GeographyNearbyResponse> listAddress=new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {

            GeoMapBean.ItemsBean addressBean=itemList.get(i);
            // Only the first item supplies the country, label, city and district of the top-level
            // response.
            if (i==0){
                responseBean.setCountry(addressBean.getAddress().getCountryName());
                responseBean.setAddress(addressBean.getAddress().getLabel());
                responseBean.setProduct("hrer");
                // The parts are joined as "postal state,country": postal code 10001, state Alpha
                // and country Beta give "10001 Alpha,Beta". A null part is written as the text
                // "null".
                responseBean.setProvince(addressBean.getAddress().getPostalCode()+" "+addressBean.getAddress().getState()+","+addressBean.getAddress().getCountryName());
                responseBean.setCity(addressBean.getAddress().getCity());
                responseBean.setDistrict(addressBean.getAddress().getDistrict());
            }

            GeographyNearbyResponse responseBean1=new GeographyNearbyResponse();
            responseBean1.setAddress(addressBean.getAddress().getLabel());
            responseBean1.setTitle(addressBean.getTitle());
            // The distance becomes text by concatenation, so 13 becomes "13".
            responseBean1.setDistance(addressBean.getDistance()+"");
            listAddress.add(responseBean1);

        }
        // The list keeps item order and includes the first item, which also fed the headline
        // fields.
        responseBean.setAddressList(listAddress);
        return responseBean;
    }
/*
        地址 title   距离

      */
    public static List<GeographyNearbyResponse> getCovertGeographyNearbyData(GeoMapBean beanList, String geoAddress) {

        // There is no empty check here. The items list must be non-null, and an empty list gives
        // an empty result.
        List<GeographyNearbyResponse> listAddress=new ArrayList<>();
        for (int i = 0; i < beanList.getItems().size(); i++) {

            GeoMapBean.ItemsBean addressBean=beanList.getItems().get(i);

            GeographyNearbyResponse responseBean1=new GeographyNearbyResponse();
            responseBean1.setAddress(addressBean.getAddress().getLabel());
            responseBean1.setTitle(addressBean.getTitle());
            responseBean1.setDistance(addressBean.getDistance()+"");
            // Entries built from search results are always marked as not user-created.
            responseBean1.setUserCreateAddress(false);
            // TextUtils.equals treats two nulls as equal. A null geoAddress therefore selects only
            // entries with a null label, and duplicate labels are all selected.
            responseBean1.setSelect(TextUtils.equals(geoAddress,responseBean1.getAddress()));
            listAddress.add(responseBean1);

        }

        return listAddress;
    }

}

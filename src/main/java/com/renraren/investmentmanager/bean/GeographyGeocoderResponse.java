/*
 * Holds an address split into province, city and district, with their codes, a nearby-place list,
 * a country and a product tag. Most getters return the raw field, but getCountry and getProduct
 * supply fixed defaults when empty. Two derived getters join province, city and district into one
 * string: getPrefix in that order with no separator, and getPrefixOut in reverse with commas.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class GeographyGeocoderResponse implements Serializable {
    private String address;
    private List<GeographyNearbyResponse> addressList;
    private String city;
    private String cityCode;
    private String country;
    private String district;
    private String districtCode;
    private String product;
    private String province;
    private String provinceCode;

    public String getAddress() {
        return address;
    }

    public List<GeographyNearbyResponse> getAddressList() {
        return addressList;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        if (TextUtils.isEmpty(country)) {
            // A null or empty country yields the fixed literal, so this getter never returns null
            // or "".
            return "中国";
        }
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getPrefix() {
        // Joins the non-empty parts with no separator and skips a city equal to the province;
        // province "A", city "A", district "D" gives "AD", and city "C" instead gives "ACD". All
        // three empty gives "".
        StringBuilder stringBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(province)) {
            stringBuilder.append(province);
        }
        if (!TextUtils.isEmpty(city) && !TextUtils.equals(city, province)) {
            stringBuilder.append(city);
        }
        if (!TextUtils.isEmpty(district)) {
            stringBuilder.append(district);
        }
        return stringBuilder.toString();
    }

    public String getPrefixOut() {
        StringBuilder stringBuilder = new StringBuilder("");
        // Joins in reverse with commas and skips a city equal to the district, not the province as
        // getPrefix does; district "D", city "C", province "P" gives "D,C,P", and with no province
        // the result ends in a comma, as in "D,C,".
        if (!TextUtils.isEmpty(district)) {
            stringBuilder.append(district);
            stringBuilder.append(",");
        }
        if (!TextUtils.isEmpty(city) && !TextUtils.equals(city, district)) {
            stringBuilder.append(city);
            stringBuilder.append(",");
        }
        if (!TextUtils.isEmpty(province)) {
            stringBuilder.append(province);
        }
        return stringBuilder.toString();
    }

    public String getProduct() {
        if (TextUtils.isEmpty(product)) {
            // A null or empty product reads as "worldmap", the same default GeographyNearbyParams
            // uses.
            return "worldmap";
        }
        return product;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressList(List<GeographyNearbyResponse> addressList) {
        this.addressList = addressList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    public String toString() {
        // Prints six fields only, leaving out the codes and country, and reads the raw product
        // field rather than getProduct, so it can show null.
        return "GeographyGeocoderResponse{" +
                "address='" + address + '\'' +
                ", addressList=" + addressList +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", product='" + product + '\'' +
                ", province='" + province + '\'' +
                '}';
    }
}

/*
 * Models a place search result: a list of items, each with an address, a position, access points
 * and categories. Getters never return null for lists or Strings: a null or empty list becomes a
 * new empty ArrayList and a null or empty String becomes "", so callers can loop or join without
 * checks. Getters for nested objects and numbers return the raw field, so address and position may
 * still be null. Every field is private and read-only here except AddressBean.countryName, which
 * has the only setter.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeoMapBean implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        // When the list is null or empty a fresh ArrayList is returned, so adding to it does not
        // change this bean; a non-empty list is returned as the same instance, so changes to it
        // do.
        if (CollectionUtils.isEmpty(items)) {
            return new ArrayList<>();
        }
        return items;
    }

    public static class ItemsBean implements Serializable {
        private List<AccessBean> access;
        private AddressBean address;
        private List<CategoriesBean> categories;
        /**
         * Reads 0 if never set, which getDistance cannot tell apart from a real distance of 0.
         */
        private int distance;
        private String id;
        private PositionBean position;
        private String resultType;
        private String title;

        public List<AccessBean> getAccess() {
            if (CollectionUtils.isEmpty(access)) {
                return new ArrayList<>();
            }
            return access;
        }

        public AddressBean getAddress() {
            // Returned as is, so it is null when no address was set; guard before calling its
            // getters.
            return address;
        }

        public List<CategoriesBean> getCategories() {
            if (CollectionUtils.isEmpty(categories)) {
                return new ArrayList<>();
            }
            return categories;
        }

        public int getDistance() {
            return distance;
        }

        public String getId() {
            // TextUtils.isEmpty is true for both null and "", so either becomes "" here; the same
            // rule holds for every String getter in this file.
            if (TextUtils.isEmpty(id)) {
                return "";
            }
            return id;
        }

        public PositionBean getPosition() {
            return position;
        }

        public String getResultType() {
            if (TextUtils.isEmpty(resultType)) {
                return "";
            }
            return resultType;
        }

        public String getTitle() {
            if (TextUtils.isEmpty(title)) {
                return "";
            }
            return title;
        }

        /**
         * Same lat and lng shape as PositionBean but a separate type; an item may hold a list of
         * these.
         */
        public static class AccessBean implements Serializable {
            /**
             * Doubles default to 0.0, so an unset point reads as (0, 0).
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }

        public static class AddressBean implements Serializable {
            private String city;
            private String countryCode;
            private String countryName;
            private String district;
            private String label;
            private String postalCode;
            private String state;
            private String stateCode;
            private String street;

            public String getCity() {
                if (TextUtils.isEmpty(city)) {
                    return "";
                }
                return city;
            }

            public String getCountryCode() {
                if (TextUtils.isEmpty(countryCode)) {
                    return "";
                }
                return countryCode;
            }

            public String getCountryName() {
                if (TextUtils.isEmpty(countryName)) {
                    return "";
                }
                return countryName;
            }

            public String getDistrict() {
                if (TextUtils.isEmpty(district)) {
                    return "";
                }
                return district;
            }

            public String getLabel() {
                if (TextUtils.isEmpty(label)) {
                    return "";
                }
                return label;
            }

            public String getPostalCode() {
                if (TextUtils.isEmpty(postalCode)) {
                    return "";
                }
                return postalCode;
            }

            public String getState() {
                if (TextUtils.isEmpty(state)) {
                    return "";
                }
                return state;
            }

            public String getStateCode() {
                if (TextUtils.isEmpty(stateCode)) {
                    return "";
                }
                return stateCode;
            }

            public String getStreet() {
                if (TextUtils.isEmpty(street)) {
                    return "";
                }
                return street;
            }

            /**
             * The only setter in this file, letting code overwrite countryName after the bean is
             * filled.
             */
            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }
        }

        public static class CategoriesBean implements Serializable {
            private String id;
            private String name;
            /**
             * Defaults to false if never set.
             */
            private boolean primary;

            public String getId() {
                if (TextUtils.isEmpty(id)) {
                    return "";
                }
                return id;
            }

            public String getName() {
                if (TextUtils.isEmpty(name)) {
                    return "";
                }
                return name;
            }

            public boolean isPrimary() {
                return primary;
            }
        }

        /**
         * A single coordinate for the item, returned raw by getPosition.
         */
        public static class PositionBean implements Serializable {
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}

/*
 * Holds a list of intermediary records with contact and address details. Only ListBean implements
 * Serializable, so a single record can go through Java serialization while the outer list holder
 * cannot.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of intermediaries.
 */
public class SearchInterMediaryBean {
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int id;
        public String uid;
        public String name;
        public String abbreviation;
        public String typeName;
        public String contact;
        public String principalName;
        public String telephone;
        public String email;
        public String fax;
        public String postcode;
        public String address;
        public String website;
        public String introduction;
        public String remarks;
        public String highLightName;
    }
}

/*
 * A page of contact rows whose ListBean entries are flat bundles of public Strings.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of client contacts.
 */
public class ContactBean {
    public List<ListBean> list;

    /**
     * ListBean implements Serializable, so a whole row can go through Java serialization as one
     * object; any field may be null.
     */
    public static class ListBean implements Serializable {
        public String name;
        public String typeName;
        public String contactName;
        public String department;
        public String duty;
        public String phoneNumber;
        public String telephone;
        public String email;
        public String address;
        /**
         * The highLight names are stored beside name and contactName; nothing here keeps the two
         * forms in step.
         */
        public String highLightName;
        public String highLightContactName;
    }
}

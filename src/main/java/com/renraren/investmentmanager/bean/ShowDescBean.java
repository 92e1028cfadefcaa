/*
 * Serializable titled list of description entries with a required flag. Every constructor ends in
 * the three-argument one, and unset arguments default to a null list and required false.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

public class ShowDescBean implements Serializable {
    public String title;
    public List<DescBean> mDescBeanList;
    public Boolean required;

    /**
     * this(title, false) resolves to the (String, Boolean) constructor through boxing, so the list
     * stays null.
     */
    public ShowDescBean(String title) {
        this(title, false);
    }

    /**
     * Omits required, so two beans that differ only in that flag print the same.
     */
    @Override
    public String toString() {
        return "ShowDescBean{" +
                "title='" + title + '\'' +
                ", mDescBeanList=" + mDescBeanList +
                '}';
    }


    public ShowDescBean(String title, List<DescBean> descBeanList) {
        this(title, descBeanList, false);
    }

    /**
     * required is a Boolean, so a null passed here is stored as null, not false.
     */
    public ShowDescBean(String title, Boolean required) {
        this(title, null, required);
    }

    public ShowDescBean(String title, List<DescBean> descBeanList, Boolean required) {
        this.title = title;
        this.mDescBeanList = descBeanList;
        this.required = required;
    }

    public static class DescBean implements Serializable {
        public String descName;

        public DescBean(String descName) {
            this.descName = descName;
        }

        @Override
        public String toString() {
            // Returns only the name, so printing the enclosing list shows plain names such as [a,
            // b].
            return descName;
        }
    }
}

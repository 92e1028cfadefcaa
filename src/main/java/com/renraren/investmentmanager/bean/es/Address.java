/*
 * Immutable name and phone pair, both fixed at construction.
 */
package com.renraren.investmentmanager.bean.es;

public class Address {
    public final String name;
    public final String phone;

    public Address(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}

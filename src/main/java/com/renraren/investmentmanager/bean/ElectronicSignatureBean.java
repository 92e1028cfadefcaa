/*
 * Holds a phone string and a boxed status that may be null as well as true or false.
 */
package com.renraren.investmentmanager.bean;

public class ElectronicSignatureBean {

    public String phone;
    public Boolean status;
}

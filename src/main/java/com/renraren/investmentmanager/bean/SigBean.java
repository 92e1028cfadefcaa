/*
 * Pairs a signature string with a long time value.
 */
package com.renraren.investmentmanager.bean;

public class SigBean {
    public long time;
    public String sig;
}

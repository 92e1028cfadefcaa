/*
 * Pairs a text with an int icon; the constructor leaves icon at 0.
 */
package com.renraren.investmentmanager.bean;

public class WaterMaskBean {
    public int icon;
    public String text;

    public WaterMaskBean(String text) {
        this.text = text;
    }
}

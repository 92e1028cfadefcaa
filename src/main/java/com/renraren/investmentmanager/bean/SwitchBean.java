/*
 * Holds a switch's text, id and optional title; the three constructors set none, two or all three
 * fields.
 */
package com.renraren.investmentmanager.bean;

public class SwitchBean {
    public String switchTxt;
    public String title;
    public String switchId;

    public SwitchBean() {
    }

    /**
     * Leaves title null.
     */
    public SwitchBean(String switchTxt, String switchId) {
        this.switchTxt = switchTxt;
        this.switchId = switchId;
    }

    public SwitchBean(String title, String switchTxt, String switchId) {
        this.title = title;
        this.switchTxt = switchTxt;
        this.switchId = switchId;
    }
}

/*
 * Pairs an area name with its dialing code, both set by the only constructor.
 */
package com.renraren.investmentmanager.bean;

/**
 * 国际地区码
 */
public class InternationalAreaCode {
    public String area;
    public String areaCode;

    public InternationalAreaCode(String area, String areaCode) {
        this.area = area;
        this.areaCode = areaCode;
    }
}

/*
 * Maps four region names to their dialling prefixes and resolves a region name back to its entry.
 */
package com.renraren.investmentmanager.enums;

import android.text.TextUtils;

public enum CountryAreaCode {

    CHINE("中国大陆", "+86"),
    HONGKANG("中国香港", "+852"),
    MACAO("中国澳门", "+853"),
    TAIWAN("中国台湾", "+886");

    public String country;   //国家地区
    public String code;      // 地址区号

    CountryAreaCode(String country, String code) {
        this.country = country;
        this.code = code;
    }

    /**
     * Scans values() with TextUtils.equals. A null or unknown name matches no entry and falls back
     * to CHINE (+86), so callers never receive null.
     */
    public static CountryAreaCode matchOpCode(String country) {
        for (CountryAreaCode opCode : CountryAreaCode.values()) {
            if (TextUtils.equals(opCode.country, country)) {
                return opCode;
            }
        }
        return CHINE;
    }
}

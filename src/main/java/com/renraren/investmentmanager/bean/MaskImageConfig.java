/*
 * Settings for a watermark: which items to show (address, coordinates, time, remark, scene mark),
 * custom text with its font colour and size, and the rdLogo and rdSecurity switches with
 * securityCode.
 */
package com.renraren.investmentmanager.bean;

public class MaskImageConfig {
    public boolean markVisible;

    public boolean isAddress;
    public boolean isLatLng;
    public boolean isTime;
    public boolean isRemark;
    public boolean isSceneMark;
    public String watermarkText;
    public String fontColor;
    public int fontSize;
    public boolean rdLogo;
    public boolean rdSecurity;
    public String securityCode;

    public MaskImageConfig(boolean isAddress, boolean isLatLng, boolean isTime, boolean isRemark,
                           boolean isSceneMark,
                           String watermarkText, String fontColor, int fontSize,
                           boolean rdLogo, boolean rdSecurity, String securityCode) {
        // markVisible is not a parameter, so every instance starts visible and only a later
        // assignment can hide the mark.
        this.markVisible = true;

        this.isAddress = isAddress;
        this.isLatLng = isLatLng;
        this.isTime = isTime;
        this.isRemark = isRemark;
        this.isSceneMark = isSceneMark;
        this.watermarkText = watermarkText;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.rdLogo = rdLogo;
        this.rdSecurity = rdSecurity;
        this.securityCode = securityCode;
    }
}

/*
 * Numbers the page-number alignment choices for PDF output: 0 fit to page, then left, centre and
 * right.
 */
package com.renraren.investmentmanager.enums;

public enum PDF_PAGE_NUMBER_TYPE {
    VOUCH_PDF_PROPERTY_ADAPT(0,"自动适应页面"),
    VOUCH_PDF_LEFT(1,"居左"),
    VOUCH_PDF_CENTER(2,"局中"),
    VOUCH_PDF_RIGHT(3,"居右");

    public int type;
    public String desc;

    PDF_PAGE_NUMBER_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    public static PDF_PAGE_NUMBER_TYPE matchOpCode(final int type) {
        for (PDF_PAGE_NUMBER_TYPE opcodeEnum : values()) {
            if (type == opcodeEnum.type) {
                return opcodeEnum;
            }
        }
        // Values outside 0 to 3 fall back to VOUCH_PDF_PROPERTY_ADAPT instead of failing, so a bad
        // stored value reads as 0.
        return VOUCH_PDF_PROPERTY_ADAPT;
    }
}

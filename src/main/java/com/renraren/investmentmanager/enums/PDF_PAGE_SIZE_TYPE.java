/*
 * Numbers the paper size choices for PDF output, A3 through B5 as 1 to 5, with 0 for fit to page.
 */
package com.renraren.investmentmanager.enums;

public enum PDF_PAGE_SIZE_TYPE {
    VOUCH_PDF_PROPERTY_ADAPT(0,"自动适应页面"),
    VOUCH_PDF_A3(1,"A3"),
    VOUCH_PDF_A4(2,"A4"),
    VOUCH_PDF_A5(3,"A5"),
    VOUCH_PDF_B4(4,"B4"),
    VOUCH_PDF_B5(5,"B5");

    public int type;
    public String desc;

    PDF_PAGE_SIZE_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    public static PDF_PAGE_SIZE_TYPE matchOpCode(final int type) {
        for (PDF_PAGE_SIZE_TYPE opcodeEnum : values()) {
            if (type == opcodeEnum.type) {
                return opcodeEnum;
            }
        }
        // Values outside 0 to 5, such as 6, fall back to VOUCH_PDF_PROPERTY_ADAPT, the same result
        // as 0.
        return VOUCH_PDF_PROPERTY_ADAPT;
    }
}

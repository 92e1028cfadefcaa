/*
 * Numbers the page orientation choices for PDF output, with 0 meaning fit to page.
 */
package com.renraren.investmentmanager.enums;

public enum PDF_DIRECTION_TYPE {
    VOUCH_PDF_PROPERTY_ADAPT(0,"自动适应页面"),
    VOUCH_PDF_HORIZONTAL(1,"横向"),
    VOUCH_PDF_VERTICAL(2,"纵向");

    public int type;
    public String desc;

    PDF_DIRECTION_TYPE(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }


    public static PDF_DIRECTION_TYPE matchOpCode(final int type) {
        for (PDF_DIRECTION_TYPE opcodeEnum : values()) {
            if (type == opcodeEnum.type) {
                return opcodeEnum;
            }
        }
        // Any unmatched value, such as 7 or -1, falls back to fit-to-page, exactly as 0 does.
        return VOUCH_PDF_PROPERTY_ADAPT;
    }
}

/*
 * Space setting options keyed by a long value, with space_auto as the fallback.
 */
package com.renraren.investmentmanager.enums;

public enum FLUTTER_SPACE_SET {
    space_auto(2),
    space_5G(5),
    space_10G(10),
    space_20G(20);

    public final long value;

    private FLUTTER_SPACE_SET(long value) {
        this.value = value;
    }

    /**
     * Overloads the built-in name lookup to match by value instead: null or an unlisted value such
     * as 3 gives space_auto, while 10 gives space_10G.
     */
    public static FLUTTER_SPACE_SET valueOf(Long ref) {
        if (ref == null) {
            return FLUTTER_SPACE_SET.space_auto;
        }
        for (FLUTTER_SPACE_SET val : FLUTTER_SPACE_SET.values()) {
            if (val.value == ref) {
                return val;
            }
        }
        return FLUTTER_SPACE_SET.space_auto;
    }
}

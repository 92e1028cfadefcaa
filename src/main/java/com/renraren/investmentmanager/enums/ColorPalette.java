/*
 * Opaque gray color constants, each parsed once into an ARGB int by Android's Color.
 */
package com.renraren.investmentmanager.enums;

import android.graphics.Color;

public interface ColorPalette {
    int DARK_GRAY = Color.parseColor("#ff333333");
    int NEAR_BLACK = Color.parseColor("#ff262626");
    int MEDIUM_GRAY = Color.parseColor("#ff666666");
}

/*
 * Converts dp to whole pixels rounded to nearest: 17 dp at density 2.75 is 46.75 + 0.5, truncated
 * to 47.
 */
package com.renraren.investmentmanager.ui.bubble;

import android.content.Context;

/**
 * 气泡尺寸换算
 */
public class Util {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

package com.renraren.investmentmanager.ui;

import android.graphics.Paint;

public class PaintUtils {
    public static int getTheTextNeedWidth(Paint thePaint, String msg) {
        // Each += truncates the running sum to int: widths 2.6 and 2.6 give 4. An empty msg gives
        // 0.
        int textwidth = 0;
        int lenth = msg.length();
        float[] widths = new float[lenth];
        thePaint.getTextWidths(msg, widths);
        for (int j = 0; j < lenth; j++) {
            textwidth += widths[j];
        }
        return textwidth;
    }
}

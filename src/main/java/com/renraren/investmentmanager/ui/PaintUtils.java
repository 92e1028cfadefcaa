package com.renraren.investmentmanager.ui;

import android.graphics.Paint;

public class PaintUtils {
    public static int getTheTextNeedWidth(Paint thePaint, String msg) {
        // The running sum is kept as float and rounded up once: widths 2.6 and 2.6 give 6. An empty msg gives
        // 0.
        float textwidth = 0;
        int lenth = msg.length();
        float[] widths = new float[lenth];
        thePaint.getTextWidths(msg, widths);
        for (int j = 0; j < lenth; j++) {
            textwidth += widths[j];
        }
        return (int) Math.ceil(textwidth);
    }
}

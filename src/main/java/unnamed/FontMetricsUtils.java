package unnamed;

import android.graphics.Paint;

public class FontMetricsUtils {
    /**
     * Apply a magnification ratio to a font metrics.
     */
    public static void scale(Paint.FontMetricsInt fontMetrics, float rate) {
        fontMetrics.top = (int)(fontMetrics.top * rate);
        fontMetrics.bottom = (int)(fontMetrics.bottom * rate);
        fontMetrics.ascent = (int)(fontMetrics.ascent * rate);
        fontMetrics.descent = (int)(fontMetrics.descent * rate);
        fontMetrics.leading = (int)(fontMetrics.leading * rate);
    }

    /**
     * Apply a magnification ratio to {@code fontMetrics} and store the result into {@code scaledFontMetrics}.
     */
    public static void scaleTo(Paint.FontMetricsInt fontMetrics, Paint.FontMetricsInt scaledFontMetrics, float rate) {
        scaledFontMetrics.top = (int)(fontMetrics.top * rate);
        scaledFontMetrics.bottom = (int)(fontMetrics.bottom * rate);
        scaledFontMetrics.ascent = (int)(fontMetrics.ascent * rate);
        scaledFontMetrics.descent = (int)(fontMetrics.descent * rate);
        scaledFontMetrics.leading = (int)(fontMetrics.leading * rate);
    }
}

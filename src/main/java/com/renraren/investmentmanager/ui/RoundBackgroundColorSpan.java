/*
 * Replaces its text range with a custom drawing. getSize reserves the text width plus padding on
 * both sides, and draw fills a rounded rectangle of that width before drawing the text inside it.
 */
package com.renraren.investmentmanager.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 圆角背景色标签（如 @ 自己、命名模板中的标签块）：整段文字画在一个圆角色块上。
 * 可设置长按监听，由 LongClickLinkMovementMethod 在长按时通知。
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    public interface LongClickListener {
        void longClicked(RoundBackgroundColorSpan v);
    }

    private final int bgColor;
    private final int textColor;
    private final int padding = ConvertUtils.dp2px(4);
    private final int radius = ConvertUtils.dp2px(4);
    private LongClickListener longClickListener;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * 长按时调用；没有监听时返回 false
     */
    public boolean onLongClick() {
        if (longClickListener == null) {
            return false;
        }
        longClickListener.longClicked(this);
        return true;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span does not change the line height; text 40 px wide with
        // 4 dp padding at density 3 reserves 64 px.
        return (int) paint.measureText(text, start, end) + padding * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its colour is restored after drawing.
        int originalColor = paint.getColor();
        float width = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Spans from baseline plus ascent (negative, so above the baseline) to baseline plus
        // descent, covering just the glyph height.
        RectF rect = new RectF(x, y + fm.ascent, x + width + padding * 2, y + fm.descent);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(originalColor);
    }
}

/*
 * Holds the TextView, a label string and an optional colour; the TextView is kept so the listener
 * gets it with each click.
 */
package com.renraren.investmentmanager.utils.span.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import unnamed.UrlClickListener2;

/**
 * 可点击的一段文字：以 normalTextColor 显示、不加下划线，点击时把所在 TextView 和自身交给监听。
 */
public class ClickableTextSpan extends ClickableSpan {

    private final TextView textView;
    private final UrlClickListener2 listener;
    private String clickText = "";
    private int normalTextColor;
    private boolean hasTextColor;

    public ClickableTextSpan(TextView textView, UrlClickListener2 listener) {
        this.textView = textView;
        this.listener = listener;
    }

    public String getClickText() {
        return clickText;
    }

    public void setText(String text) {
        // Null becomes an empty string, so getClickText never returns null.
        this.clickText = text == null ? "" : text;
    }

    public void setNormalTextColor(int color) {
        this.normalTextColor = color;
        this.hasTextColor = true;
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour and underline are skipped;
        // without setNormalTextColor the text keeps the paint's own colour.
        if (hasTextColor) {
            ds.setColor(normalTextColor);
        }
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // With no listener the click does nothing.
        if (listener != null) {
            listener.onClick(textView, this);
        }
    }
}

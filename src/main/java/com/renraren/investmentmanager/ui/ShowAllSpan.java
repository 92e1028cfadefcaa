/*
 * Clickable span that forwards taps to a listener and ignores them when none was given.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 折叠文字末尾的“全文”：蓝色、无下划线，点击时通知监听
 */
public class ShowAllSpan extends ClickableSpan {

    public interface OnAllSpanClickListener {
        void onClick(View widget);
    }

    private final OnAllSpanClickListener clickListener;

    public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Sets both values instead of calling super, so the default link colour and underline are
        // not used.
        ds.setColor(Color.parseColor("#0080FF"));
        ds.setUnderlineText(false);
    }
}

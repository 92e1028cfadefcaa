// Stand-in for IndicatorSeekBar (com.warkiz.widget): a seek bar over [isb_min, isb_max] (layout attributes, default 0 to 100) with the value shown above the thumb.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Built from a TextView above an AppCompatSeekBar, unlike the library's widget, which is a single
 * View drawing its own track, thumb and indicator; values here are whole numbers only.
 */
public class IndicatorSeekBar extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final int min;
    private final TextView indicator;
    private final AppCompatSeekBar seekBar;
    private OnSeekChangeListener onSeekChangeListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        min = attrs == null ? 0 : (int) attrs.getAttributeFloatValue(APP_NS, "isb_min", 0f);
        int max = attrs == null ? 100 : (int) attrs.getAttributeFloatValue(APP_NS, "isb_max", 100f);
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        seekBar = new AppCompatSeekBar(context);
        seekBar.setMax(Math.max(0, max - min));
        addView(indicator, new LinearLayout.LayoutParams(-1, -2));
        addView(seekBar, new LinearLayout.LayoutParams(-1, -2));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                showValue();
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress + min, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
        showValue();
    }

    /** Moves to a value in [min, max] (clamped); the listener hears it with fromUser false. */
    public void setProgress(float progress) {
        // Math.round drops any fraction, whereas the library can keep float progress in its float
        // mode.
        seekBar.setProgress(Math.round(progress) - min);
    }

    public int getProgress() {
        return seekBar.getProgress() + min;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }

    private void showValue() {
        indicator.setText(String.valueOf(getProgress()));
        int range = Math.max(1, seekBar.getMax());
        int track = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        indicator.setTranslationX(track * ((float) seekBar.getProgress() / range - 0.5f));
    }
}

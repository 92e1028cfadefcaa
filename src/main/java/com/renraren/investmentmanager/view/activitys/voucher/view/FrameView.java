package com.renraren.investmentmanager.view.activitys.voucher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The frame area over the camera preview; the screen only lays it out.
 */
public class FrameView extends View {

    public FrameView(Context context) {
        this(context, null);
    }

    public FrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Icon-style choice with no behaviour of its own. As a subclass of AnimationExpandMoreItemView it
 * is shown, hidden and wired by the same instanceof checks in AnimationExpandItemView and
 * AnimationExpandView.
 */
package com.renraren.investmentmanager.ui.animationExpandView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A menu choice shown as an icon (the flash modes).
 */
public class AnimationExpandMoreImageItemView extends AnimationExpandMoreItemView {

    public AnimationExpandMoreImageItemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimationExpandMoreImageItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

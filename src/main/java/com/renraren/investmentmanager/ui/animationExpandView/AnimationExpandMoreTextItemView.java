package com.renraren.investmentmanager.ui.animationExpandView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A menu choice shown as a label (the filters and picture sizes).
 */
public class AnimationExpandMoreTextItemView extends AnimationExpandMoreItemView {

    public AnimationExpandMoreTextItemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimationExpandMoreTextItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

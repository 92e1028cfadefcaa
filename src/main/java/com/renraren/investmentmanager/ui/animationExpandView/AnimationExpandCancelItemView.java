package com.renraren.investmentmanager.ui.animationExpandView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The entry that folds the camera's top menu back; a tap collapses every group.
 */
public class AnimationExpandCancelItemView extends AnimationExpandItemView {

    public AnimationExpandCancelItemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimationExpandCancelItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

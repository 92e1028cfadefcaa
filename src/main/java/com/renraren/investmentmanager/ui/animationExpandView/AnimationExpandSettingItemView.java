package com.renraren.investmentmanager.ui.animationExpandView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The settings entry of the camera's top menu; its taps go to the menu's setting listener.
 */
public class AnimationExpandSettingItemView extends AnimationExpandItemView {

    public AnimationExpandSettingItemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimationExpandSettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.renraren.investmentmanager.ui.animationExpandView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One choice inside an AnimationExpandItemView (a flash mode, a filter, a picture size). Its id
 * tells the menu listener which choice was tapped; the icon or label is its child view.
 */
public class AnimationExpandMoreItemView extends FrameLayout {

    public AnimationExpandMoreItemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimationExpandMoreItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

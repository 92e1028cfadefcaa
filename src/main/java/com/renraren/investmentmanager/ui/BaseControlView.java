/*
 * Abstract ConstraintLayout base whose constructors all chain to the three-argument one;
 * subclasses build their views in initView and report their value as text through getContent.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseControlView<T> extends ConstraintLayout {

    public BaseControlView(Context context) {
        this(context, null);
    }

    public BaseControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called from this constructor, so initView runs before the subclass's own field
        // initialisers and constructor body.
        initView();
    }

    protected abstract void initView();

    public abstract String getContent();
}

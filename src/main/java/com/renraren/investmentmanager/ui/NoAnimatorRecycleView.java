/*
 * A RecyclerView with item animations turned off. Every constructor clears its item animator, so
 * adapter changes update rows immediately.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoAnimatorRecycleView extends RecyclerView {
    public NoAnimatorRecycleView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // This runs after the super constructor, so it removes whatever animator RecyclerView
        // installs by default.
        this.setItemAnimator(null);
    }

    public NoAnimatorRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoAnimatorRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}

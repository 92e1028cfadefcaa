/*
 * Vertical LinearLayoutManager whose scrolling can be switched off by a flag; while the flag is
 * false, canScrollVertically reports false, and the flag stays until it is set back.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 竖向列表布局，可临时禁止滚动（拖动图标时列表不跟着滚）
 */
public class SlideItemLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public SlideItemLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag only narrows the parent's answer and never enables scrolling the parent
        // refuses.
        return scrollEnabled && super.canScrollVertically();
    }
}

/*
 * A SwipeRefreshLayout that adds no behaviour of its own; both constructors pass straight to the
 * parent, so the XML-inflation constructor is still available.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 聊天记录的下拉加载（加载更早的消息）
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    public AutoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

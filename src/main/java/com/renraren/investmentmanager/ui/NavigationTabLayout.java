package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * 首页底部导航栏（图标加文字的标签栏，可显示消息数）
 */
public class NavigationTabLayout extends CommonTabLayout {

    public NavigationTabLayout(Context context) {
        super(context);
    }

    public NavigationTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A fluent helper over one Activity's window. with() wraps the activity, and each setter changes
 * the window and returns the same instance so calls can be chained.
 */
package com.renraren.investmentmanager.ui.status;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置：内容延伸到状态栏下（沉浸式），设置状态栏背景色
 */
public class Sofia {

    private final Activity activity;

    private Sofia(Activity activity) {
        this.activity = activity;
    }

    public static Sofia with(Activity activity) {
        return new Sofia(activity);
    }

    /**
     * 内容布局延伸到状态栏下面
     */
    public Sofia invasionStatusBar() {
        Window window = activity.getWindow();
        // setStatusBarColor has an effect only when the window draws the system bar backgrounds,
        // so this flag is added here.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The new flags are ORed into the current ones, so visibility flags set earlier are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return this;
    }

    public Sofia statusBarBackground(int color) {
        // Window.setStatusBarColor needs API 21 or later.
        activity.getWindow().setStatusBarColor(color);
        return this;
    }
}

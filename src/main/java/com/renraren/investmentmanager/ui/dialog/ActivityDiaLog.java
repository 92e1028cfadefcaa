/*
 * Builds a dialog from a layout resource and shows it at the window's default centred position;
 * the one-argument constructor uses the default layout.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.LayoutRes;

import com.renraren.investmentmanager.R;

/**
 * 居中的无标题弹窗。默认布局为首页活动推广图（activityImg、activityClose），
 * 也可传入其他布局（如异地登录的“我知道了”）。点击外部不关闭。
 */
public class ActivityDiaLog extends Dialog {

    public ActivityDiaLog(Context context) {
        this(context, R.layout.dialog_activity);
    }

    public ActivityDiaLog(Context context, @LayoutRes int layoutId) {
        super(context);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Transparent so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showDialog() {
        show();
    }
}

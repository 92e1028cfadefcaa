/*
 * A centered, non-outside-cancelable loading dialog with a transparent window background, styled
 * by ProgressBarDialogStyle. Pressing back closes it and also finishes the current activity as
 * tracked by AppManager, and the search key is consumed while it is shown.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.renraren.investmentmanager.R;

import me.goldze.mvvmhabit.base.AppManager;

public class LoadingDialog extends Dialog implements DialogInterface.OnKeyListener {

    private Window mWindow;

    public LoadingDialog(Context context) {
        super(context, R.style.ProgressBarDialogStyle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the dialog is closed even when it is not cancelable, before the
        // current activity is finished.
        dismiss();
        AppManager.getAppManager().currentActivity().finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_layout);
        mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Pushes the changed gravity back to the window so the dialog is centered.
        onWindowAttributesChanged(lp);
        setOnKeyListener(this);
        // 禁止点击外部关闭
        setCanceledOnTouchOutside(false);
        // 设置动画
        mWindow.setWindowAnimations(R.style.ProgressBarDialogStyle);
        // 设置背景透明
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes only the search key; every other key returns false and gets the
        // dialog's default handling, including back.
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return false;
    }
}

/*
 * Base hooks for a system AlertDialog layer; only the content view is required. onLayout's default
 * returns the window's own attributes object, so an override can edit and return it.
 */
package com.renraren.investmentmanager.utils.dialog.callback;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import unnamed.DialogLayer;

/**
 * 系统 AlertDialog 弹层的回调：onLayerBuild 给出内容，onLayout 调整窗口（默认不变），
 * 显示后 onLayerShow 绑定事件，关闭后 onLayerDismiss。
 */
public abstract class AbstractAlertDialogCallback {

    public abstract View onLayerBuild(AlertDialog.Builder builder);

    public WindowManager.LayoutParams onLayout(Window window) {
        return window.getAttributes();
    }

    public void onLayerShow(View view, DialogLayer layer) {
    }

    public void onLayerDismiss() {
    }
}

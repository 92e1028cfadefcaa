/*
 * The touch side of a draggable XToast. start, which XToast calls when the window shows, attaches
 * this listener to the window's root view and keeps that view, the window manager and the toast's
 * own params object. Subclasses handle onTouch and call updateLocation, which edits those same
 * params so the toast itself moves.
 */
package com.renraren.investmentmanager.ui.toast.draggable;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.renraren.investmentmanager.ui.toast.XToast;

/**
 * 悬浮窗拖动的基类：绑定到悬浮窗的根布局接收触摸，子类在 onTouch 中调用 updateLocation 移动窗口。
 * 坐标以屏幕左上角为原点。
 */
public abstract class BaseDraggable implements View.OnTouchListener {

    private XToast<?> mToast;
    private View mRootView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;

    /**
     * 悬浮窗显示时调用
     */
    public void start(XToast<?> toast) {
        // getWindowParams returns the toast's own params object, so changes made here also change
        // the toast's stored position.
        mToast = toast;
        mRootView = toast.getDecorView();
        mWindowManager = toast.getWindowManager();
        mWindowParams = toast.getWindowParams();
        mRootView.setOnTouchListener(this);
    }

    protected XToast<?> getXToast() {
        return mToast;
    }

    protected View getRootView() {
        return mRootView;
    }

    protected int getWindowWidth() {
        // Taken from the system resources' display metrics, not the toast's context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    protected int getWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 窗口上方不可用的高度（状态栏）
     */
    protected int getWindowInvisibleHeight() {
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);
        // The top of the visible display frame, which lies below any status bar.
        return rect.top;
    }

    /**
     * 窗口左侧不可用的宽度（横屏时的导航栏）
     */
    protected int getWindowInvisibleWidth() {
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);
        return rect.left;
    }

    /**
     * 把悬浮窗移到 (x, y)
     */
    protected void updateLocation(float x, float y) {
        updateLocation((int) x, (int) y);
    }

    protected void updateLocation(int x, int y) {
        // Skipping an unchanged position avoids a needless updateViewLayout on every touch event.
        if (mWindowParams.x == x && mWindowParams.y == y && mWindowParams.gravity == (Gravity.TOP | Gravity.START)) {
            return;
        }
        // Switching gravity to TOP|START makes x and y offsets from the screen's top-left corner.
        // A toast that started CENTER is converted on its first move.
        mWindowParams.gravity = Gravity.TOP | Gravity.START;
        mWindowParams.x = x;
        mWindowParams.y = y;
        // When the view is detached, the params are only stored and take effect when the view is
        // next added.
        if (mRootView.isAttachedToWindow()) {
            mWindowManager.updateViewLayout(mRootView, mWindowParams);
        }
    }
}

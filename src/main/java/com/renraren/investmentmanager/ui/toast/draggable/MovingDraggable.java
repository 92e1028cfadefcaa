/*
 * Drags a floating view freely: the press records where inside the view the finger landed, and
 * each move repositions the view so that spot stays under the finger, with no snapping on release.
 */
package com.renraren.investmentmanager.ui.toast.draggable;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 移动位置的拖动模式
 */
public class MovingDraggable extends BaseDraggable {

    /** 点击的 x */
    private float mViewDownX;
    /** 点击的 Y */
    private float mViewDownY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取按下的坐标
                mViewDownX = event.getX();
                mViewDownY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // 减去系统状态栏显示的高度
                float y = event.getRawY() - getWindowInvisibleHeight();
                // 减去系统导航栏显示的高度
                float x = event.getRawX() - getWindowInvisibleWidth();
                // E.g. pressed at (20, 30) inside the view with the finger at adjusted (500, 740),
                // the view is placed at (480, 710).
                updateLocation(x - mViewDownX, y - mViewDownY);
                break;

            default:
                break;
        }
        return false;
    }
}

/*
 * Drags a floating view and, on release, slides it to the nearer screen edge along one fixed axis.
 * A press stores the touch offset inside the view, and moves follow the finger as in free
 * dragging. Release or cancel picks the nearer edge from the finger's position and runs a 500 ms
 * animator that repositions the view on each frame. The axis is fixed at construction: 0 snaps to
 * left or right, 1 to top or bottom.
 */
package com.renraren.investmentmanager.ui.toast.draggable;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 固定到屏幕边缘的拖动模式
 */
public class QuickIconDraggable extends BaseDraggable {

    /** 点击的 x */
    private float mViewDownX;
    /** 点击的 Y */
    private float mViewDownY;
    /** 固定的方向（0 水平，1 垂直） */
    private final int mOrientation;

    public QuickIconDraggable() {
        this(0);
    }

    /**
     * Any orientation other than 0 or 1 throws IllegalArgumentException, so onTouch only ever
     * switches on those two values.
     */
    public QuickIconDraggable(int orientation) {
        mOrientation = orientation;
        if (mOrientation == 0 || mOrientation == 1) {
            return;
        }
        throw new IllegalArgumentException("You cannot pass in directions other than horizontal or vertical");
    }

    /**
     * 水平方向动画
     *
     * @param startX    开始 x
     * @param endX      结束 x
     * @param y         y
     */
    private void startHorizontalAnimation(float startX, float endX, final float y) {
        // The listener gets the final position before the animation starts, while the view is
        // still at startX; the vertical animation sends no such update.
        getXToast().getOnToastListener().onUpdate(endX, y);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startX, endX);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame moves only x; y stays at the release height.
                updateLocation((float) animation.getAnimatedValue(), y);
            }
        });
        valueAnimator.start();
    }

    /**
     * 垂直方向动画
     *
     * @param x         x
     * @param startY    开始 y
     * @param endY      结束 y
     */
    private void startVerticalAnimation(final float x, float startY, final float endY) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startY, endY);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLocation(x, (float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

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
                updateLocation(x - mViewDownX, y - mViewDownY);
                break;

            // Cancel is treated like up, so an interrupted gesture still docks the view to an
            // edge.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 减去系统状态栏显示的高度
                float moveY = event.getRawY() - getWindowInvisibleHeight();
                // 减去系统导航栏显示的高度
                float moveX = event.getRawX() - getWindowInvisibleWidth();
                switch (mOrientation) {
                    case 0:
                        float windowWidth = getWindowWidth();
                        // The finger's x, not the view's, decides the edge: in a 1080 px wide
                        // window, release at x=400 picks 0 and at x=700 picks 1080; a tie at 540
                        // goes right.
                        float weightX = (moveX < (windowWidth / 2f)) ? 0 : windowWidth;
                        // Start and end both subtract the press offset, so with offset 20 a
                        // release at 400 animates from 380 to -20.
                        startHorizontalAnimation(moveX - mViewDownX, weightX - mViewDownX, moveY - mViewDownY);
                        break;

                    case 1:
                        float windowHeight = getWindowHeight();
                        float weightY = (moveY < (windowHeight / 2f)) ? 0 : windowHeight;
                        // The end y is the edge itself, 0 or the window height, with no press
                        // offset subtracted.
                        startVerticalAnimation(moveX - mViewDownX, moveY - mViewDownY, weightY);
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }
        return false;
    }
}

/*
 * Drags a file-floating bubble and docks it to the nearer screen edge on release, restyling the
 * bubble for each phase. The view constructor looks up the bubble's root, close icons and count
 * text, always uses the horizontal axis, and starts in the right-docked style. A move switches the
 * bubble to its small square drag style and follows the finger; up or cancel picks the nearer edge
 * from the finger's x, sets the matching left or right style, and slides the view there with a 500
 * ms animator. Styling goes through setFileFloatSize, which resizes the root and swaps its
 * background and visible close icon.
 */
package com.renraren.investmentmanager.ui.toast.draggable;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.FileFloatingState;

/**
 * 固定到屏幕边缘的拖动模式
 */
public class SpringDraggable extends BaseDraggable {

    /** 点击的 x */
    private float mViewDownX;
    /** 点击的 Y */
    private float mViewDownY;
    /** 固定的方向（0 水平，1 垂直） */
    private final int mOrientation;
    private LinearLayout mLlRoot;
    private ImageView mIvLeftClose;
    private TextView mTvFileFloatNum;
    private ImageView mIvRightClose;
    private View fileFloating;

    /**
     * Delegates to the int constructor with 0 first, so the orientation check runs and this bubble
     * always snaps horizontally.
     */
    public SpringDraggable(View fileFloating) {
        this(0);
        this.fileFloating = fileFloating;
        mLlRoot = fileFloating.findViewById(R.id.ll_root);
        mIvLeftClose = fileFloating.findViewById(R.id.iv_left_close);
        mTvFileFloatNum = fileFloating.findViewById(R.id.tv_file_float_num);
        mIvRightClose = fileFloating.findViewById(R.id.iv_right_close);
        // Starts in the right-docked style before any touch arrives.
        setFileFloatSize(FileFloatingState.RIGHT);
    }

    public SpringDraggable(int orientation) {
        mOrientation = orientation;
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("You cannot pass in directions other than horizontal or vertical");
        }
    }

    /**
     * 水平方向动画
     *
     * @param startX 开始 x
     * @param endX   结束 x
     * @param y      y
     */
    private void startHorizontalAnimation(float startX, float endX, final float y) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startX, endX);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateLocation((float) animation.getAnimatedValue(), y);
            }
        });
        valueAnimator.start();
    }

    /**
     * 垂直方向动画
     *
     * @param x      x
     * @param startY 开始 y
     * @param endY   结束 y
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
                // Runs on every move event, so the bubble shrinks to the 50x50 dp drag shape on
                // the first move and its layout params are set again on each later move.
                setFileFloatSize(FileFloatingState.DRAG);
                updateLocation(x - mViewDownX, y - mViewDownY);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 减去系统状态栏显示的高度
                float moveY = event.getRawY() - getWindowInvisibleHeight();
                // 减去系统导航栏显示的高度
                float moveX = event.getRawX() - getWindowInvisibleWidth();
                switch (mOrientation) {
                    case 0:
                        float windowWidth = getWindowWidth();
                        float weightX;
                        // The style is set before the slide starts, so the bubble already shows
                        // its docked shape while it travels; e.g. in a 1080 px window, release at
                        // x=300 picks the left edge and the left style.
                        if (moveX < (windowWidth / 2f)) {
                            weightX = 0;
                            setFileFloatSize(FileFloatingState.LEFT);
                        } else {
                            weightX = windowWidth;
                            setFileFloatSize(FileFloatingState.RIGHT);
                        }
                        // Both ends subtract the press offset, so the grabbed spot lands on the
                        // edge: offset 20 and release at 300 animate x from 280 to -20.
                        startHorizontalAnimation(moveX - mViewDownX, weightX - mViewDownX, moveY - mViewDownY);
                        break;

                    case 1:
                        float windowHeight = getWindowHeight();
                        // No style is set in this branch, so vertical snapping keeps the drag
                        // style, and its end y is the bare edge with no offset.
                        float weightY = (moveY < (windowHeight / 2f)) ? 0 : windowHeight;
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

    /**
     * 设置大小
     *
     * @param fileFloatSize 悬浮球状态
     */
    public void setFileFloatSize(FileFloatingState fileFloatSize) {
        // The cast needs the root's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException; the params object is then edited in place.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLlRoot.getLayoutParams();
        switch (fileFloatSize) {
            case LEFT:
                // Docked styles are 68x50 dp, wider than the 50x50 dp drag style, and show only
                // the close icon matching the side.
                layoutParams.width = SizeUtils.dp2px(68.0F);
                layoutParams.height = SizeUtils.dp2px(50.0F);
                mIvRightClose.setVisibility(View.GONE);
                mIvLeftClose.setVisibility(View.VISIBLE);
                mLlRoot.setBackgroundResource(R.drawable.shape_file_floating_left);
                break;
            case RIGHT:
                layoutParams.width = SizeUtils.dp2px(68.0F);
                layoutParams.height = SizeUtils.dp2px(50.0F);
                mIvLeftClose.setVisibility(View.GONE);
                mIvRightClose.setVisibility(View.VISIBLE);
                mLlRoot.setBackgroundResource(R.drawable.shape_file_floating_right);
                break;
            case DRAG:
                layoutParams.width = SizeUtils.dp2px(50.0F);
                layoutParams.height = SizeUtils.dp2px(50.0F);
                mIvLeftClose.setVisibility(View.GONE);
                mIvRightClose.setVisibility(View.GONE);
                mLlRoot.setBackgroundResource(R.drawable.shape_file_floating_drag);
                break;
            default:
                break;
        }
        // Setting the params back is what applies the new width and height; editing the object
        // alone does not request a new layout.
        mLlRoot.setLayoutParams(layoutParams);
    }
}

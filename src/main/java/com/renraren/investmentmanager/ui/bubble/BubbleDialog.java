/*
 * Shows a dialog window shaped as a bubble beside a target view. The setters only store fields,
 * and show() is the only method that reads them, so all configuration has to happen before show.
 * show() puts the content view into the BubbleLayout, picks a side (fixed or by free space), and
 * tells the layout which edge carries the pointer. It then measures the layout and moves the
 * window so the bubble sits next to the target, with the pointer aimed at the target's centre.
 * Without a clicked view the dialog opens at the window's default placement.
 */
package com.renraren.investmentmanager.ui.bubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 指向某个 View 的气泡弹窗：内容放在 BubbleLayout 里，按 setPosition 固定在目标的一侧，
 * 或按 autoPosition 选空间较大的一侧；尖角对准目标中心。点击外部关闭。
 */
public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private BubbleLayout mBubbleLayout;
    private View mContentView;
    private View mClickedView;
    /**
     * Side used when no auto mode is set; TOP by default.
     */
    private Position mPosition = Position.TOP;
    /**
     * When non-null, choosePosition ignores mPosition and picks a side from free space.
     */
    private Auto mAuto;
    private int mOffsetX;
    private int mOffsetY;
    private int mRelativeOffset;

    public BubbleDialog(Context context) {
        super(context);
        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView in show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the shape drawn by BubbleLayout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mBubbleLayout = new BubbleLayout(context);
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        // Takes effect at the next show(), which adds the content view into this layout and makes
        // it the dialog content.
        mBubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog setBubbleContentView(View contentView) {
        mContentView = contentView;
        return this;
    }

    public BubbleDialog setClickedView(View clickedView) {
        mClickedView = clickedView;
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        mPosition = position;
        // Clearing the auto mode makes an explicit side win; calling autoPosition afterwards
        // switches back to automatic choice, so call order decides.
        mAuto = null;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        mAuto = auto;
        return this;
    }

    public BubbleDialog setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /**
     * 气泡与目标之间的间距
     */
    public BubbleDialog setRelativeOffset(int relativeOffset) {
        mRelativeOffset = relativeOffset;
        return this;
    }

    /**
     * 弹窗背后不变暗
     */
    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    @Override
    public void show() {
        // A view can have only one parent, so the content is added once and repeated show() calls
        // reuse it.
        if (mContentView != null && mContentView.getParent() == null) {
            mBubbleLayout.addView(mContentView);
        }
        if (mBubbleLayout.getParent() == null) {
            setContentView(mBubbleLayout);
        }
        Window window = getWindow();
        if (window != null && mClickedView != null) {
            int[] location = new int[2];
            mClickedView.getLocationOnScreen(location);
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            // The look must be set before measuring, because setLook changes the layout's padding
            // on the pointer side and so its measured size.
            Position position = choosePosition(location, screenWidth, screenHeight);
            mBubbleLayout.setLook(lookFor(position));
            // Measured with the screen size as an upper bound, so bw and bh are the bubble's own
            // size before it is placed.
            mBubbleLayout.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
            int bw = mBubbleLayout.getMeasuredWidth();
            int bh = mBubbleLayout.getMeasuredHeight();
            int cx = location[0] + mClickedView.getWidth() / 2;
            int cy = location[1] + mClickedView.getHeight() / 2;
            int x;
            int y;
            // Example for TOP: a target at (100, 500) sized 80x40, a 200x120 bubble and relative
            // offset 10 give cx = 140, x = 140 - 100 = 40, y = 500 - 120 - 10 = 370.
            switch (position) {
                case LEFT:
                    x = location[0] - bw - mRelativeOffset;
                    y = cy - bh / 2;
                    break;
                case RIGHT:
                    x = location[0] + mClickedView.getWidth() + mRelativeOffset;
                    y = cy - bh / 2;
                    break;
                case BOTTOM:
                    x = cx - bw / 2;
                    y = location[1] + mClickedView.getHeight() + mRelativeOffset;
                    break;
                default:
                    x = cx - bw / 2;
                    y = location[1] - bh - mRelativeOffset;
                    break;
            }
            // x is kept within [0, screenWidth - bw] after the extra offset is added; y is only
            // kept from going above 0.
            x = Math.max(0, Math.min(screenWidth - bw, x + mOffsetX));
            y = Math.max(0, y + mOffsetY);
            // 尖角对准目标中心
            mBubbleLayout.setLookPosition(position == Position.TOP || position == Position.BOTTOM ? cx - x : cy - y);
            WindowManager.LayoutParams params = window.getAttributes();
            // With TOP|START gravity, params.x and params.y are offsets from the top-left corner.
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x;
            params.y = y;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Reached in every case, so without a clicked view the dialog still shows.
        super.show();
    }

    /**
     * Free space is measured in pixels from each target edge to the screen edge. On ties below
     * beats above and right beats left; the default mode checks bottom, top, right, then left.
     * Example: a target at top 300, height 100, on a 1000-pixel screen gives above 300 and below
     * 600, so UP_AND_DOWN picks BOTTOM.
     */
    private Position choosePosition(int[] location, int screenWidth, int screenHeight) {
        if (mAuto == null) {
            return mPosition;
        }
        int above = location[1];
        int below = screenHeight - location[1] - mClickedView.getHeight();
        int left = location[0];
        int right = screenWidth - location[0] - mClickedView.getWidth();
        switch (mAuto) {
            case UP_AND_DOWN:
                return below >= above ? Position.BOTTOM : Position.TOP;
            case LEFT_AND_RIGHT:
                return right >= left ? Position.RIGHT : Position.LEFT;
            default:
                int max = Math.max(Math.max(above, below), Math.max(left, right));
                if (max == below) {
                    return Position.BOTTOM;
                } else if (max == above) {
                    return Position.TOP;
                } else if (max == right) {
                    return Position.RIGHT;
                }
                return Position.LEFT;
        }
    }

    /**
     * 气泡在目标上方时尖角在气泡下边，依此类推
     */
    private static BubbleLayout.Look lookFor(Position position) {
        switch (position) {
            case LEFT:
                return BubbleLayout.Look.RIGHT;
            case RIGHT:
                return BubbleLayout.Look.LEFT;
            case BOTTOM:
                return BubbleLayout.Look.TOP;
            default:
                return BubbleLayout.Look.BOTTOM;
        }
    }
}

// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a vertical wheel of text items; dragging scrolls it, a fling runs the project's WheelFlingTask, and it settles on the item at the centre.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.WheelFlingTask;

public class WheelView extends View {
    /** Redraw (sent by the fling task on each step). */
    private static final int MSG_INVALIDATE = 1000;
    /** Settle on the nearest item (sent when a fling ends). */
    private static final int MSG_SETTLE = 2000;
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "wheel-fling");
        t.setDaemon(true);
        return t;
    });

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_INVALIDATE) {
            invalidate();
        } else if (msg.what == MSG_SETTLE) {
            settle();
        }
        return true;
    });
    private final GestureDetector flingDetector;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<String> items = new ArrayList<>();
    private String label = "";
    private boolean loop;
    private int itemsVisible = 5;
    private float lineSpacingMultiplier = 1.6f;
    private int initPosition;
    private volatile float totalScrollY;
    private ScheduledFuture<?> future;
    private boolean flinging;
    private float lastY;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        setTextColorCenter(0xFF2A2A2A);
        setTextColorOut(0xFFA8A8A8);
        setDividerColor(0xFFD5D5D5);
        flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                flinging = true;
                future = TIMER.scheduleAtFixedRate(new WheelFlingTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        cancelFuture();
        this.items = new ArrayList<>(items);
        initPosition = Math.max(0, Math.min(initPosition, this.items.size() - 1));
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    /** Text shown after the centre item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** How many items are in view (made odd, so one is at the centre). */
    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = Math.max(0, Math.min(index, items.size() - 1));
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int n = items.size();
        if (n == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return loop ? Math.floorMod(index, n) : Math.max(0, Math.min(index, n - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    public int getItemsCount() {
        return items.size();
    }

    public boolean isLoop() {
        return loop;
    }

    /** Stops a running fling. */
    public void cancelFuture() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }

    /** The handler the fling task reports to (redraw 1000, settle 2000). */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * Snaps straight to the nearest item and calls the listener at once; the library's WheelView
     * instead scrolls smoothly to that item before it reports the selection.
     */
    private void settle() {
        flinging = false;
        int selected = getCurrentItem();
        initPosition = selected;
        totalScrollY = 0;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(getItemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        flingDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                flinging = false;
                lastY = event.getRawY();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float next = totalScrollY + lastY - event.getRawY();
                lastY = event.getRawY();
                if (!loop) {
                    float itemHeight = getItemHeight();
                    next = Math.max(-initPosition * itemHeight, Math.min(next, (items.size() - 1 - initPosition) * itemHeight));
                }
                totalScrollY = next;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flinging) {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float scroll = totalScrollY;
        int offset = (int) Math.floor(scroll / itemHeight);
        float remainder = scroll - offset * itemHeight;
        float centerY = getHeight() / 2f;
        int half = itemsVisible / 2;
        for (int k = -half - 1; k <= half + 1; k++) {
            int index = initPosition + offset + k;
            if (!loop && (index < 0 || index >= n)) {
                continue;
            }
            String text = items.get(Math.floorMod(index, n));
            float y = centerY + k * itemHeight - remainder;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            Paint paint = center ? centerPaint : outPaint;
            canvas.drawText(center ? text + label : text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
    }
}

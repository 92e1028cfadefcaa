/*
 * Detects long presses on tagged spans while keeping the base editing behaviour. Touch down over a
 * span schedules a delayed call on the main thread. Lifting, cancelling, or moving off every span
 * removes that call before it runs. Only one pending call exists at a time, and it is shared by
 * all text views using the singleton instance.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.renraren.investmentmanager.ui.RoundBackgroundColorSpan;

/**
 * 可编辑文字的移动方式：按住 RoundBackgroundColorSpan 标签达到长按时长时通知该标签的长按监听；
 * 其他操作（光标移动、选择）与普通输入框相同。
 */
public class LongClickLinkMovementMethod extends ArrowKeyMovementMethod {

    /**
     * Created lazily on the first getInstance call.
     */
    private static LongClickLinkMovementMethod sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingLongClick;

    public static LongClickLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LongClickLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            RoundBackgroundColorSpan span = spanAt(widget, buffer, event);
            cancelPending();
            if (span != null) {
                // Clears its own reference before calling, so a later cancelPending does not try
                // to remove a callback that has already run.
                pendingLongClick = () -> {
                    pendingLongClick = null;
                    span.onLongClick();
                };
                // Fires after the system long-press timeout unless cancelled first.
                handler.postDelayed(pendingLongClick, ViewConfiguration.getLongPressTimeout());
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            cancelPending();
        } else if (action == MotionEvent.ACTION_MOVE && pendingLongClick != null && spanAt(widget, buffer, event) == null) {
            cancelPending();
        }
        // Always delegated, so cursor placement and selection still happen alongside the
        // long-press detection.
        return super.onTouchEvent(widget, buffer, event);
    }

    private void cancelPending() {
        if (pendingLongClick != null) {
            handler.removeCallbacks(pendingLongClick);
            pendingLongClick = null;
        }
    }

    private static RoundBackgroundColorSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Converts the touch point to layout coordinates by removing the text view's padding and
        // adding its scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // An empty range at offset finds the spans covering that position; when spans overlap, the
        // first one returned is used.
        RoundBackgroundColorSpan[] spans = buffer.getSpans(offset, offset, RoundBackgroundColorSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}

/*
 * Text view whose touch handling still runs in AppCompatTextView, but whose touch result comes
 * from the public mLinkHitFlag, set by callers of this view.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class ClickLinkTextView extends AppCompatTextView {

    /**
     * Starts false, so touches pass to the parent until something sets it.
     */
    public boolean mLinkHitFlag;

    public ClickLinkTextView(Context context) {
        super(context);
    }

    public ClickLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 返回mLinkHitFlag：为true时消费该事件，父控件不再处理；
     * 为false时事件继续向父控件传递
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result from super is discarded.
        super.onTouchEvent(event);
        return mLinkHitFlag;
    }
}

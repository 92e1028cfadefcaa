/*
 * Aligns text to the right while it fits on one line and to the left once it wraps. The gravity is
 * picked again from the current line count on every draw.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MoreLinesTextView extends AppCompatTextView {
    public MoreLinesTextView(Context context) {
        super(context);
    }

    public MoreLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreLinesTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        //这种方式是，显示内容一行的时候是右边展示，大于一行的时候，居左展示
        if(getLineCount() > 1){
            // setGravity replaces the whole gravity value, so any vertical gravity set in XML is
            // lost.
            this.setGravity(Gravity.LEFT);
        }else{
            this.setGravity(Gravity.RIGHT);
        }
        super.onDraw(canvas);
    }
}

/*
 * Paints its own hint in place of the framework one. Construction stores the XML hint, blanks the
 * built-in hint, installs an RDInputFilter and sets up a paint at the current text size. onDraw
 * then paints the stored hint only while the text is empty, vertically centred and in the hint
 * colour for the current state.
 */
package com.renraren.investmentmanager.ui.input;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renraren.investmentmanager.R;

public class CreateOrgEditText  extends AppCompatEditText {

    private Paint mPaint;
    private int mHintTextColor;
    private CharSequence mHint;

    public CreateOrgEditText(Context context) {
        this(context, null);
    }

    public CreateOrgEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public CreateOrgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Captured before blanking, so the built-in hint never draws over the painted one.
        mHint = getHint();
        super.setHint("");
        InputFilter[] filters ={new RDInputFilter()};
        setFilters(filters);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setTextSize(getTextSize());
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!TextUtils.isEmpty(mHint) && TextUtils.isEmpty(getText())){
            canvas.save();
            ColorStateList colorStateList = getHintTextColors();
            if (colorStateList != null) {
                int currentColor = colorStateList.getColorForState(getDrawableState(), 0);
                if (currentColor != this.mHintTextColor) {
                    this.mHintTextColor = currentColor;
                    mPaint.setColor(this.mHintTextColor);
                }
            }
            Paint.FontMetricsInt fontMetricsInt =mPaint.getFontMetricsInt();
            // Centres the glyph box: height 100, top -30 and bottom 8 give (100 - 8 - 30) / 2 + 30
            // = 61. Drawing at getScrollX keeps the hint at the visible left edge.
            int drawPointY = (getHeight() - fontMetricsInt.bottom + fontMetricsInt.top)/2 - fontMetricsInt.top;
            canvas.drawText(mHint,0,mHint.length(),getScrollX(),drawPointY,mPaint);
            canvas.restore();
        }
    }
    /**
     * Only the painted hint changes; the built-in hint stays blank.
     */
    public void setHint(String hint) {
        this.mHint=hint;
        requestLayout();
    }

}

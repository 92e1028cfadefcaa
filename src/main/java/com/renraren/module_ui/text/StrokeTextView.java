/*
 * Draws outlined text by pairing this view with a second, plain TextView whose paint is set to
 * stroke style. The inner view is drawn first and this view's normal fill text is drawn over it.
 * Text is copied to the inner view in setText and again before each measure. Layout params,
 * measure specs and layout bounds are passed on too, so both views size and place their text the
 * same way.
 */
package com.renraren.module_ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 描边 TextView {@link android.widget.TextView}
 */
public class StrokeTextView extends AppCompatTextView {


    /**
     * Set in every constructor before init runs. The superclass constructor can call setText while
     * this is still null, which is why setText checks for null.
     */
    private TextView innerTextView = null;

    public StrokeTextView(Context context) {
        super(context);
        innerTextView = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        innerTextView = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        innerTextView = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        TextPaint tp = innerTextView.getPaint();
        // The outline is half a dp wide, converted to pixels for the current screen density.
        tp.setStrokeWidth(SizeUtils.dp2px(0.5f));
        tp.setStyle(Paint.Style.STROKE);
        innerTextView.setTextColor(0x80FFFFFF);
        // Gravity is copied only once, here, so the inner text lines up with this view's settings
        // at construction time.
        innerTextView.setGravity(getGravity());
        // The same font asset is applied to both views so the outline glyphs match the fill glyphs
        // exactly.
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/FangZhengHeiTiJianTi-1.ttf");
        setTypeface(typeface);
        innerTextView.setTypeface(typeface);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is painted first so that super.onDraw's fill text covers its inner half.
        innerTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The inner view gets the same bounds, so its text wraps and aligns like this view's.
        innerTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = innerTextView.getText();
        // Text is synced before measuring so the inner view is measured against the current
        // string. The equals check skips a redundant setText and repaint when nothing changed.
        if (text == null || !text.equals(getText())) {
            innerTextView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The inner view uses the same specs, so both views reach the same size.
        innerTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        innerTextView.setLayoutParams(params);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Reached during superclass construction, before the inner view exists.
        if (innerTextView == null) {
            return;
        }
        CharSequence cs = innerTextView.getText();
        if (cs == null || !cs.equals(getText())) {
            innerTextView.setText(getText());
            postInvalidate();
        }
    }
}

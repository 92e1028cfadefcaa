/*
 * Single-line search-style text field with a clear icon on its right. The icon shows only while
 * the field has focus and holds text, kept up to date by the focus and text-change callbacks, and
 * a touch released over the icon empties the field. Input always passes through RDInputFilter, and
 * setUserFilters adds a length cap.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.input.RDInputFilter;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    /**
     * Keeps the latest focus state so onTextChanged leaves the icon alone while the field is
     * unfocused.
     */
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read before init and the array is recycled right after it, so init must
        // not keep the TypedArray.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setTextSize(15);
        init(array);
        array.recycle();
    }

    private void init(TypedArray array) {
        boolean autoFocus = array.getBoolean(R.styleable.ClearEditText_autoFocus, true);
        // Index 2 is the right compound drawable; one set in XML is kept, otherwise the default
        // clear icon is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.img_login_clear);
        }
        // Raw pixel values, not dp.
        setPadding(25, 0, 35, 0);
        setCompoundDrawablesWithIntrinsicBounds(null, null, mClearDrawable, null);
        setCompoundDrawablePadding(SizeUtils.dp2px(15));
        // Starts hidden; the focus and text callbacks decide later.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // Replaces any filters set from XML, such as the one a maxLength attribute creates.
        setFilters(new InputFilter[]{new RDInputFilter()});
        if (autoFocus) {
            // autoFocus defaults to true, so the field takes focus on creation unless the
            // attribute is false.
            requestFocus();
        }
    }

    /**
     * Shifts the view up to 10 pixels right and back, CycleTimes times over 1000 ms; 5 cycles
     * gives one shake every 200 ms.
     */
    public static Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            // On gaining focus the icon follows the current text.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /***
     * 输入文字变化的时候，设置image的显示和隐藏
     * @param s
     * @param start
     * @param count
     * @param after
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /***
     * 因为我们不能为EditText设置点击事件，所以我们用记住我们按下的位置来模拟它,
     * 当我们按下的位置在 有效的位置的时候，我们将其设置为空
     * 规则：我们的按下的位置在 EditText的宽度-图标到控件右边的间距-图标的宽度
     * 和EditText的宽度 - 图标到控件右边的间距之间我们就算认为点击了删除图标
     * EditText_width - EditText_padding_right - image_width < x < EditText_width - EditText_padding_right
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // While the icon is hidden the right drawable is null, so touches there do nothing.
            if (getCompoundDrawables()[2] != null) {
                // The first test checks the touch is right of the icon's left edge, the second
                // that it is left of the plain right padding; with width 300, padding right 35 and
                // total padding right 100, an x between 200 and 265 clears the text.
                boolean paddingRight = event.getX() > (getWidth() - getTotalPaddingRight());
                boolean paddingRight2 = event.getX() < (getWidth() - getPaddingRight());
                boolean isInnerWidth = paddingRight && paddingRight2;
                if (isInnerWidth) {
                    this.setText("");
                }
            }
        }
        // Always passes the event on, so normal cursor and focus handling still run even after
        // clearing.
        return super.onTouchEvent(event);
    }

    /***
     * 设置删除图片
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        // Hiding removes the drawable, which also shrinks getTotalPaddingRight as used in
        // onTouchEvent.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    public void setUserFilters(int length) {
        // Replaces the whole filter set, keeping RDInputFilter and capping the text at length
        // characters.
        setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(length)});
    }
}

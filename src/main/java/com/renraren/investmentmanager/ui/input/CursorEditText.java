/*
 * An AppCompatEditText subclass that only forwards its three constructors, so it behaves exactly
 * like the base widget. The two-argument constructor is the one layout inflation uses when the
 * class is named in XML.
 */
package com.renraren.investmentmanager.ui.input;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of InputPhoneAndEmailView (view_input_phoneandemail's tv_content).
 */
public class CursorEditText extends AppCompatEditText {

    public CursorEditText(Context context) {
        super(context);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Text view forced to a single line that is cut in the middle; both constructors reach the
 * two-argument one, and the settings come after super, so they override singleLine or ellipsize
 * given in XML.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行显示、过长时中间省略的文字（如文件路径、名称，保留开头和结尾）
 */
public class EllipsizeTextView extends AppCompatTextView {

    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }
}

/*
 * Text view whose setMyText first shows the whole text, then, once it has been laid out, keeps a
 * single line: wrapped text is cut at the end of its first line and gets an ellipsis plus a
 * caller-supplied trailing string.
 */
package com.renraren.investmentmanager.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class ShowLineTextView extends TextView {

    public ShowLineTextView(Context context) {
        super(context);
    }

    public ShowLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps the first line minus suffixLength chars, then appends "..." and endInstr
    private void addEllipsisAndAllAtEnd(CharSequence text, int suffixLength,
                                        String endInstr) {
        if(getLineCount() <= 1) {
            super.setText(text);
        }else {
            // Example: first line ends at 20 and suffixLength is 4, so 16 characters are kept,
            // followed by "..." and endInstr. suffixLength leaves room for the added text on that
            // line.
            int lineEnd = getLayout().getLineEnd(0);
            String displayed = getText().toString().substring(0, lineEnd - suffixLength);
            setText(displayed + "..." + endInstr);
        }
    }

    public void setMyText(final CharSequence text, final int suffixLength,
                          final String endInstr) {
        super.setText(text);
        // The check is deferred with post so that the line count and layout are read after the
        // full text has been laid out.
        post(new Runnable() {
            @Override
            public void run() {
                addEllipsisAndAllAtEnd(text, suffixLength, endInstr);
            }
        });
    }
}

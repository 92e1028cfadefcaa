/*
 * Keeps the full text in myText and rebuilds the shown text in refresh whenever the text, the line
 * limit or noMore changes. refresh lays the text out off screen with StaticLayout at the content
 * width. When the text needs more lines than allowed, refresh trims it to fit together with the
 * ellipsis and the link.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renraren.investmentmanager.R;

/**
 * 超过最多行数时折叠的文字：截到最多行数并以 "..." 结尾，末尾再加可点击的“全文”
 * （endNoMore(true) 时不加）。点击“全文”通知 setOnAllSpanClickListener 设置的监听。
 */
public class ShowAllTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";

    /**
     * Starts unlimited, so nothing folds until setMaxShowLines is called.
     */
    private int maxShowLines = Integer.MAX_VALUE;
    private boolean noMore;
    private String myText = "";
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;

    public ShowAllTextView(Context context) {
        this(context, null);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed for the ClickableSpan to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
        refresh();
    }

    /**
     * 为 true 时折叠后不显示“全文”
     */
    public void endNoMore(boolean noMore) {
        this.noMore = noMore;
        refresh();
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener listener) {
        this.onAllSpanClickListener = listener;
    }

    public void setMyText(String text) {
        myText = text == null ? "" : text;
        refresh();
    }

    private void refresh() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0: show the full text and retry once after layout;
        // refreshIfLaidOut stops if the width is still 0.
        if (width <= 0) {
            setText(myText);
            // 还没有宽度，布局完成后再折叠
            post(this::refreshIfLaidOut);
            return;
        }
        Layout layout = makeLayout(myText, width);
        if (layout.getLineCount() <= maxShowLines) {
            setText(myText);
            return;
        }
        String more = noMore ? "" : getContext().getString(R.string.show_all);
        // End offset of the last allowed line; with maxShowLines 3 it is the end of line index 2.
        int end = layout.getLineEnd(maxShowLines - 1);
        String cut = myText.substring(0, end);
        // Drops one character at a time until text, ellipsis and link fit the limit; the text can
        // shrink to empty.
        while (cut.length() > 0 && makeLayout(cut + ELLIPSIS + more, width).getLineCount() > maxShowLines) {
            cut = cut.substring(0, cut.length() - 1);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(cut).append(ELLIPSIS);
        if (!noMore) {
            int start = builder.length();
            builder.append(more);
            // The lambda reads the field at click time, so a listener set after the text is built
            // still receives clicks.
            builder.setSpan(new ShowAllSpan(getContext(), widget -> {
                if (onAllSpanClickListener != null) {
                    onAllSpanClickListener.onClick(widget);
                }
            }), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }

    private void refreshIfLaidOut() {
        if (getWidth() > 0) {
            refresh();
        }
    }

    /**
     * Uses the view's own paint and line spacing so the line count follows what the view will
     * draw.
     */
    private Layout makeLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
    }
}

// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a TextView that shows long content collapsed to a few lines, with a tappable "expand" / "collapse" at the end.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;
    private static final String ELLIPSIS = "... ";
    private static final String EXPAND = "展开";
    private static final String CONTRACT = "收起";

    private String content = "";
    private StatusType status = StatusType.STATUS_CONTRACT;
    private int laidOutWidth;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        // The content is shown as plain text with only the toggle made tappable, whereas the
        // library's view also turns links and @mentions in the content into tappable spans.
        this.content = content == null ? "" : content;
        status = StatusType.STATUS_CONTRACT;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != laidOutWidth) {
            post(this::render);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        laidOutWidth = getWidth();
        if (width <= 0) {
            setText(content);
            return;
        }
        TextPaint paint = getPaint();
        Layout full = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (full.getLineCount() <= COLLAPSED_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        String toggle;
        if (status == StatusType.STATUS_EXPAND) {
            text.append(content).append(' ');
            toggle = CONTRACT;
        } else {
            // Cut the last shown line so that the ellipsis and "expand" still fit on it.
            int lastLine = COLLAPSED_LINES - 1;
            int end = full.getLineEnd(lastLine);
            float room = width - paint.measureText(ELLIPSIS + EXPAND);
            while (end > full.getLineStart(lastLine)
                    && paint.measureText(content, full.getLineStart(lastLine), end) > room) {
                end--;
            }
            String kept = content.substring(0, end);
            if (kept.endsWith("\n")) {
                kept = kept.substring(0, kept.length() - 1);
            }
            text.append(kept).append(ELLIPSIS);
            toggle = EXPAND;
        }
        int start = text.length();
        text.append(toggle);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                status = status == StatusType.STATUS_EXPAND ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
                render();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}

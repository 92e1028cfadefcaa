/*
 * Subclass of ClickableTextSpan that adds no behaviour; its one constructor forwards the TextView
 * and the listener unchanged.
 */
package unnamed;

import android.widget.TextView;

import com.renraren.investmentmanager.utils.span.customspan.ClickableTextSpan;

/**
 * 加入 SpanBuilder 的可点击彩色文字；所在 TextView 会被设为可点击链接
 */
public class ClickableColorSpan extends ClickableTextSpan {

    public ClickableColorSpan(TextView textView, UrlClickListener2 listener) {
        super(textView, listener);
    }
}

/*
 * Callback for a tap on a clickable span, with its TextView and the span.
 */
package unnamed;

import android.widget.TextView;

import com.renraren.investmentmanager.utils.span.customspan.ClickableTextSpan;

/**
 * 可点击文字被点击：所在 TextView 与被点的文字
 */
public interface UrlClickListener2 {
    void onClick(TextView textView, ClickableTextSpan clickableSpan);
}

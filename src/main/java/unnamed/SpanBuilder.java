/*
 * Builds styled text in one SpannableStringBuilder. Each append adds characters at the end, and
 * each span overload marks exactly that new range. build returns the builder itself, so later
 * appends still change text that was already handed out.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import com.renraren.investmentmanager.ui.RoundBackgroundColorSpan;
import com.renraren.investmentmanager.utils.span.customspan.ClickableTextSpan;

/**
 * 依次拼接普通文字、可点击文字、@ 提及和图标，build 得到带样式的文字
 */
public class SpanBuilder {

    /**
     * This is one character for an icon span to cover.
     */
    private static final String ICON_PLACEHOLDER = " ";

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpanBuilder append(CharSequence text) {
        // Null text is skipped, and the builder is returned unchanged.
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SpanBuilder append(ClickableTextSpan span) {
        int start = builder.length();
        builder.append(span.getClickText());
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended later from being pulled into this span's
        // range.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (span.getTextView() != null) {
            // Without a LinkMovementMethod on the TextView, taps would not reach the clickable
            // span.
            span.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public SpanBuilder append(AtMentionSpan span) {
        int start = builder.length();
        builder.append(span.text);
        int end = builder.length();
        // A background with round set takes precedence: a single RoundBackgroundColorSpan covers
        // the text and the method returns early. With round false, background and text color
        // become separate spans. For example, setting only textColor gives a single
        // ForegroundColorSpan.
        if (span.textBackgroundColor != null && span.round) {
            // A null text color falls back to opaque white.
            int textColor = span.textColor == null ? 0xFFFFFFFF : span.textColor;
            builder.setSpan(new RoundBackgroundColorSpan(span.textBackgroundColor, textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
        if (span.textBackgroundColor != null) {
            builder.setSpan(new BackgroundColorSpan(span.textBackgroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (span.textColor != null) {
            builder.setSpan(new ForegroundColorSpan(span.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanBuilder append(BitmapIconSpan span) {
        int start = builder.length();
        builder.append(ICON_PLACEHOLDER);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}

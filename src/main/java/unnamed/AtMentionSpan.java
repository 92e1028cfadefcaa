/*
 * Holds the text and optional styling of one @ mention; each setter returns this so calls chain,
 * and a null text is stored as an empty string.
 */
package unnamed;

/**
 * 加入 SpanBuilder 的 @ 提及文字：文字颜色，可加背景色（round 时为圆角背景）
 */
public class AtMentionSpan {

    final String text;
    /**
     * Boxed so that null means no color was set, distinct from any int color value.
     */
    Integer textColor;
    Integer textBackgroundColor;
    boolean round;

    public AtMentionSpan(String text) {
        this.text = text == null ? "" : text;
    }

    public AtMentionSpan setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public AtMentionSpan setTextBackgroundColor(int color) {
        this.textBackgroundColor = color;
        return this;
    }

    public AtMentionSpan setRound(boolean round) {
        this.round = round;
        return this;
    }
}

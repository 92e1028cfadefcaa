/*
 * Styles a fixed string by running a list of entries, each of which finds one region of the text
 * and attaches the spans made by its factories. The build method walks the entries in the order
 * they were added and keeps a separate cursor pair for each kind of entry. Each entry gets the
 * pair returned by the previous entry of its kind, so repeated first-index entries move forward,
 * last-index entries move backward, and keyword and range entries continue from the previous
 * match. A cursor start holds the index just before the styled region, because spans are set from
 * start + 1 to end.
 */
package com.renraren.investmentmanager.utils;

import android.graphics.Color;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UpdateAppearance;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import java.util.LinkedList;
import java.util.List;

public final class SpannableHelper {


    /**
     * The no-argument form parses a hex colour string; the Parcel form restores a span written to
     * a Parcel.
     */
    public static class ColorSpan extends ForegroundColorSpan {

        public ColorSpan() {
            this("#580EFF");
        }

        public ColorSpan(int color) {
            super(color);
        }

        public ColorSpan(String color) {
            this(Color.parseColor(color));
        }

        public ColorSpan(@NonNull Parcel src) {
            super(src);
        }
    }

    public static class BlueSpan extends ColorSpan {
        public BlueSpan() {
            super("#580EFF");
        }
    }

    public static abstract class NoUnderlineClickableSpan extends ClickableSpan {

        /**
         * Draws clickable text in the paint's link colour without the usual underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    public interface SpannableEntry {
        /**
         * 解析开始结束点
         */
        int[] parse(int frontStartIndex, int frontEndIndex, final String content, SpannableStringBuilder spannableString);

        /**
         * 让外面视接口处理事件
         */
        SpannableEntry addSpannableCallback(SpanEventFactory callback);
    }

    /**
     * Supplies spans through a factory, so each call can return a new span object; passing one
     * span object to setSpan again moves it rather than adding a second copy.
     */
    public interface SpanEventFactory {
        UpdateAppearance createEvent();
    }

    // 阔住或几个元素标注，
    public static class FirstIndexSpan extends BaseSpannableEntry {
        private final String leftPoint;
        private final String rightPoint;

        public FirstIndexSpan(String leftPoint, String rightPoint) {
            this.leftPoint = leftPoint;
            this.rightPoint = rightPoint;
        }

        @Override
        public int[] parse(int frontStartIndex, int frontEndIndex, final String content,
                SpannableStringBuilder spannableString) {
            int start, end;
            // The first call searches from 0; later calls search from one past the previous match.
            // For "a[bc]d" with "[" and "]", start is 1 and end is 4, so "bc" (2 to 4) is styled.
            start = content.indexOf(leftPoint, frontStartIndex == 0 ? frontStartIndex : frontStartIndex + 1);
            end = content.indexOf(rightPoint, frontEndIndex == 0 ? frontEndIndex : frontEndIndex + 1);
            // A miss returns the cursors unchanged, so the next entry of this kind searches the
            // same part of the text.
            if (start < 0 || end <= start) {
                return new int[]{frontStartIndex, frontEndIndex};
            }
            return super.parse(start, end, content, spannableString);
        }
    }

    // 阔住或几个元素标注，
    public static class LastIndexSpan extends BaseSpannableEntry {
        private final String leftPoint;
        private final String rightPoint;

        public LastIndexSpan(String leftPoint, String rightPoint) {
            this.leftPoint = leftPoint;
            this.rightPoint = rightPoint;
        }

        @Override
        public int[] parse(int frontStartIndex, int frontEndIndex, final String content,
                SpannableStringBuilder spannableString) {
            int start, end;
            // The cursors start at content.length(), so the first search covers the whole string;
            // later ones look only before the previous match.
            start = content.lastIndexOf(leftPoint, frontStartIndex - 1);
            end = content.lastIndexOf(rightPoint, frontEndIndex - 1);
            if (start < 0 || end <= start) {
                return new int[]{frontStartIndex, frontEndIndex};
            }
            return super.parse(start, end, content, spannableString);
        }
    }

    public static class RangeSpan extends BaseSpannableEntry {
        private final int start, end;

        public RangeSpan(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public int[] parse(int frontStartIndex, int frontEndIndex, final String content, SpannableStringBuilder spannableString) {
            // An inverted range resets the range cursor to -1, -1.
            if (start > end) {
                return new int[]{-1, -1};
            }
            // Ranges are applied only in order: a range is skipped unless its start is not below
            // the previous range's start and its end is not below the previous end.
            if (frontStartIndex >= start || frontEndIndex > end) {
                return new int[]{frontStartIndex, frontEndIndex};
            }
            // Passing start - 1 makes the span cover start up to end, exclusive; RangeSpan(2, 5)
            // styles indices 2, 3 and 4.
            return super.parse(start - 1, end, content, spannableString);
        }
    }

    public static class KeywordSpan extends BaseSpannableEntry {
        private final String keyWord;

        public KeywordSpan(String keyWord) {
            this.keyWord = keyWord;
        }

        @Override
        public int[] parse(int frontStartIndex, int frontEndIndex, final String content, SpannableStringBuilder spannableString) {
            LogUtils.e(frontStartIndex, frontEndIndex, content, keyWord);
            try {
                LogUtils.e(TextUtils.isEmpty(keyWord));
                if (TextUtils.isEmpty(keyWord)) {
                    throw new NullPointerException("this.keyWord isEmpty");
                }
                LogUtils.e(content.indexOf(keyWord, frontEndIndex), frontEndIndex);
                // 关键字前一位的下标，关键字位于开头时为 -1
                int start = content.indexOf(keyWord, frontEndIndex) - 1;
                // Entries need not come in text order, so a keyword not found after the cursor is
                // searched for again from the start.
                if (start < -1) start = content.indexOf(keyWord) - 1;
                LogUtils.e(start);
                // When the keyword is absent everywhere, start is -2 and the cursor resets to -1,
                // -1.
                if (start >= -1) {
                    return super.parse(start, keyWord.length() + start + 1, content, spannableString);
                }
            } catch (Exception e) {
                LogUtils.e(e);
                e.printStackTrace();
            }
            return new int[]{-1, -1};
        }
    }

    static abstract class BaseSpannableEntry implements SpannableEntry {
        protected final List<SpanEventFactory> callbacks = new LinkedList<>();

        /**
         * Every entry begins with a blue foreground factory, so added factories are applied on top
         * of blue text.
         */
        public BaseSpannableEntry() {
            callbacks.add(() -> new ForegroundColorSpan(Color.BLUE));
        }

        @Override
        public SpannableEntry addSpannableCallback(SpanEventFactory callback) {
            this.callbacks.add(callback);
            return this;
        }

        @Override
        public int[] parse(int frontStartIndex, int frontEndIndex, final String content,
                SpannableStringBuilder spannableString) {
            // Factories run in insertion order, and each adds its span over the same region.
            for (SpanEventFactory callback : callbacks) {
                spannableString.setSpan(callback.createEvent(), frontStartIndex + 1, frontEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return new int[]{frontStartIndex, frontEndIndex};
        }
    }

    private final List<SpannableEntry> spans = new LinkedList<>();
    private final String content;

    public SpannableHelper(String content) {
        this.content = content;
    }


    /**
     * 添加跨越
     */
    public SpannableHelper addSpannableEntry(SpannableEntry ssss) {
        spans.add(ssss);
        return this;
    }

    public void build(TextView testTv) {
        // A transparent highlight hides the tap background on clickable spans, and
        // LinkMovementMethod passes touches on to them.
        testTv.setHighlightColor(Color.TRANSPARENT);
        testTv.setMovementMethod(LinkMovementMethod.getInstance());
        testTv.setText(build());
    }

    public SpannableStringBuilder build() {
        return build(new SpannableStringBuilder(content));
    }

    public SpannableStringBuilder build(SpannableStringBuilder spannableString) {
        // 先取初始点
        int[] first, last, keyword, range;
        first = new int[]{0, 0};
        last = new int[]{content.length(), content.length()};
        // Both cursors start at -1, -1, so the keyword search and the range checks begin from the
        // start of the text; parse always returns a new array, so sharing this one does no harm.
        range = keyword = new int[]{-1, -1};
        for (SpannableEntry value : spans) {
            if (value instanceof FirstIndexSpan) {
                first = value.parse(first[0], first[1], content, spannableString);
            } else
            if (value instanceof LastIndexSpan) {
                last = value.parse(last[0], last[1], content, spannableString);
            } else
            if (value instanceof KeywordSpan) {
                keyword = value.parse(keyword[0], keyword[1], content, spannableString);
            } else if (value instanceof RangeSpan) {
                range = value.parse(range[0], range[1], content, spannableString);
            }
        }
        return spannableString;
    }
}

/*
 * An InputFilter that checks only the newly inserted text for characters in the listed emoji
 * ranges. It returns that text with those characters removed.
 */
package com.renraren.investmentmanager.ui.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入过滤：去掉输入中的表情符号，其余内容原样保留
 */
public class RDInputFilter implements InputFilter {

    /**
     * 表情符号（代理对表示的表情与杂项符号、装饰符号区）
     */
    public static final Pattern emoji = Pattern.compile(
            "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2600-\\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted range start..end is examined, not the text already in dest.
        Matcher matcher = emoji.matcher(source.subSequence(start, end));
        if (!matcher.find()) {
            // 不改动（保留原有的样式，如标签块）
            return null;
        }
        return matcher.replaceAll("");
    }
}

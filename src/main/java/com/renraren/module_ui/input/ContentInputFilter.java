package com.renraren.module_ui.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps emoji out of a form's text input; all other input is kept as typed.
 */
public class ContentInputFilter implements InputFilter {

    /**
     * Emoji: the surrogate-pair pictograph blocks and the miscellaneous symbols and dingbats.
     */
    private static final Pattern EMOJI = Pattern.compile(
            "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2600-\\u27ff]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = EMOJI.matcher(source.subSequence(start, end));
        if (!matcher.find()) {
            // null keeps the input unchanged
            return null;
        }
        return matcher.replaceAll("");
    }
}

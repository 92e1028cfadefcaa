/*
 * Static string helpers with no shared state. montageText measures with a new TextPaint on each
 * call, cutStringByChar returns an index that cutStringByIndex can slice at, query parsing goes
 * through android.net.Uri, and escape decoding uses a regex.
 */
package com.renraren.investmentmanager.utils;

import android.graphics.Paint;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串截取：按显示宽度截断、按分隔符截取路径、读取 url 参数、解码 \\uXXXX。
 */
public class StringCutUtils {

    private static final String ELLIPSIS = "...";

    /**
     * 以 14sp 字号量出文本宽度，超过 maxWidth（px）时截断并加 "..."，最后接上 suffix。
     * 例如宽度只够 4 个字时，"人人投行管理系统" 得到 "人人投行..."。null 按 "" 处理。
     */
    public static String montageText(String text, int maxWidth, String suffix) {
        if (text == null) {
            text = "";
        }
        if (suffix == null) {
            suffix = "";
        }
        TextPaint paint = new TextPaint();
        // Always measures at 14sp converted to px, whatever view later shows the result; the
        // suffix's width is not counted against maxWidth.
        paint.setTextSize(ConvertUtils.sp2px(14));
        if (paint.measureText(text) <= maxWidth) {
            return text + suffix;
        }
        int end = text.length();
        // Drops one character at a time from the end until the text plus "..." fits. If even "..."
        // alone is too wide, end reaches 0 and the result is "..." plus suffix.
        while (end > 0 && paint.measureText(text.substring(0, end) + ELLIPSIS) > maxWidth) {
            end--;
        }
        return text.substring(0, end) + ELLIPSIS + suffix;
    }

    /**
     * 从末尾数第 count 个 ch 的下标，不足 count 个时为 -1。
     * 如 "A/B/C/D" 中从末尾数第 2 个 '/' 的下标为 3。
     */
    public static int cutStringByChar(String str, char ch, int count) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        int found = 0;
        for (int i = str.length() - 1; i >= 0; i--) {
            if (str.charAt(i) == ch) {
                found++;
                // A count of 0 or below never matches, because found is at least 1 at this point,
                // so the method returns -1.
                if (found == count) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * before 为 true 取 index 之前的部分，否则取 index 之后的部分（都不含 index 处的字符）。
     * 如 ("A/B/C/D", 3, false) 得到 "C/D"。
     */
    public static String cutStringByIndex(String str, int index, boolean before) {
        if (before) {
            // An index of -1 from cutStringByChar throws here; with before false it instead
            // returns the whole string, since substring(0) starts at 0.
            return str.substring(0, index);
        }
        return str.substring(index + 1);
    }

    /**
     * url 中的查询参数，如 "x?a=1&b=2" 得到 {a=1, b=2}
     */
    public static Map<String, String> readValueFromUrlStrByParamName(String url) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        // Opaque strings such as "mailto:x" make getQueryParameterNames throw
        // UnsupportedOperationException.
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            // Names come from a set, and getQueryParameter returns the first decoded value, so a
            // repeated name as in "a=1&a=2" maps to "1".
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /**
     * 把 \\uXXXX 转义还原为字符，其他内容不变
     */
    public static String unicodeDecode(String str) {
        if (str == null) {
            return null;
        }
        // Matches a literal backslash, the letter u and exactly four hex digits; shorter runs are
        // left unchanged.
        Matcher matcher = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // Each escape yields one UTF-16 unit, so a character outside the BMP needs two
            // consecutive escapes.
            char ch = (char) Integer.parseInt(matcher.group(1), 16);
            // quoteReplacement is needed because appendReplacement would otherwise read a decoded
            // '$' or backslash as a group reference or an escape.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(ch)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 文本在该字号（px）下的显示宽度
     */
    public static float getTextWidth(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // A null text is measured as "", which gives 0.
        return paint.measureText(text == null ? "" : text);
    }
}

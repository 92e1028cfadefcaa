/*
 * Bundles form and text checks. A required-field check collects texts through chained calls and
 * reports the first blank one. Regex tests cover email, fax, mobile, identity number and web URLs,
 * and further methods extract URLs from text and strip highlight span tags. Only the
 * required-field check keeps state, in a map shared by every user of the single instance, so each
 * chain of addCheckMustFillText calls should end with checkAll before another chain begins.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.blankj.utilcode.util.StringUtils;

public class FormValidator {
    private static volatile FormValidator instance;

    private static final String URL_PATTERN_STRICT = "((((https|http|ftp|rtsp|mms):\\/\\/)|(www\\.))(([\\w\\d\\.\\-])+)(\\.([a-zA-Z]{2,})+)(:\\d{1,5})?(\\/\\S*)?)|((https|http|ftp|rtsp|mms)?:\\/\\/)+(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,4}|1\\d\\d|2[0-4]\\d|25[0-5])+(:\\d{1,5})?(\\/\\S*)?";
    private static final String URL_PATTERN_LOOSE = "(([\\d\\w]+?:\\/\\/)?(([\\w\\d\\.\\-])+)(\\.([a-zA-Z]{2,})+)(:\\d{1,5})?(\\/\\S*)?)|(^((https|http|ftp|rtsp|mms)?:\\/\\/)+(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,4}|1\\d\\d|2[0-4]\\d|25[0-5])+(:\\d{1,5})?(\\/\\S*)?)";
    /**
     * Keyed by error message in insertion order, so adding a second text with the same message
     * replaces the first text but keeps its original position.
     */
    private Map<String, String> mustFillTexts = new LinkedHashMap<>();
    private List<Boolean> fillResults = new ArrayList<>();

    private FormValidator() {
    }

    public static FormValidator getInstance() {
        if (instance == null) {
            synchronized (FormValidator.class) {
                if (instance == null) {
                    instance = new FormValidator();
                }
            }
        }
        return instance;
    }

    public FormValidator addCheckMustFillText(String mustFillText, String errorMsg) {
        mustFillTexts.put(errorMsg, mustFillText);
        return this;
    }

    public void checkAll(ValidationCallback checkResult) {
        for (String key : mustFillTexts.keySet()) {
            String mText = mustFillTexts.get(key);
            // A text counts as missing when it is blank after trimming, so "  " fails like "". The
            // first missing one in insertion order is reported and the rest are not checked.
            boolean textNotEmpty = StringUtils.isTrimEmpty(mText);
            if (!textNotEmpty) {
                fillResults.add(textNotEmpty);
            } else {
                fillResults.clear();
                checkResult.checkError(key);
                // The map is cleared on failure as well as on success, so the next check starts
                // from an empty set.
                mustFillTexts.clear();
                return;
            }
        }
        //通过代码验证
        mustFillTexts.clear();
        checkResult.checkSuccess();
    }

    /**
     * 清空高亮
     *
     * @param searchInfo 输入信息
     * @return 标签(带空字符串)
     */
    public String cleanHighLight(String searchInfo) {
        if (TextUtils.isEmpty(searchInfo)) {
            return "";
        }
        // Only the opening tag with exactly this style string is removed, while every closing span
        // tag is removed.
        return searchInfo.replaceAll("<span style ='color: #409EFF'>", "").
                replaceAll("<\\/span>", "");
    }

    /***
     * 验证邮箱
     *
     * @return boolean
     */
    public boolean isEmail(String email) {
        return RegexUtils.isEmail(email);
    }

    /**
     * 验证传真
     */
    public boolean isFax(String mobile) {
        // Accepts an optional +NN- prefix followed by either a landline such as 010-12345678, or
        // an 11-digit number starting 13, 14, 15, 17 or 18 with an optional 2–3 digit area part
        // before it.
        String regex = "^((([+]?\\d{2}-)?0\\d{2,3}-\\d{7,8})|(([+]?\\d{2}-)?(\\d{2,3}-)?([1][34578][0-9]\\d{8})))$";
        return Pattern.compile(regex).matcher(mobile).matches();
    }

    /**
     * 验证身份证
     */
    public boolean isIdentityCode(final String identityCode) {
        if (StringUtils.isEmpty(identityCode)) {
            return false;
        }
        String code = identityCode.trim().toUpperCase();
        int length = code.length();
        // Only 15- or 18-character codes pass. An 18-character code must be 17 digits followed by
        // a digit or X, and a trailing x is upper-cased to X above, so it is accepted.
        if (length != 15 && length != 18) {
            return false;
        }
        Pattern pattern = Pattern.compile("(^\\d{15}$)|(\\d{17}(?:\\d|x|X)$)");
        Matcher matcher = pattern.matcher(code);
        return matcher.find();
    }

    /***
     * 验证是否是手机号
     *
     * @return boolean
     */
    public boolean isMobile(String value) {
        // Eleven digits, starting with 1 and then 3–9: 13812345678 passes, 12812345678 fails.
        String regex = "^1[3-9]\\d{9}$";
        return Pattern.compile(regex).matcher(value).matches();
    }

    /**
     * 验证网址是否正确
     *
     * @param url 待验证文本
     * @return 是否匹配
     */
    public boolean isWebUrl(String url) {
        // Longer input is rejected before the regex runs. Shorter input is trimmed and must match
        // as a whole.
        if (url.length() > 1000) {
            return false;
        }
        return Pattern.compile(URL_PATTERN_LOOSE, Pattern.CASE_INSENSITIVE).matcher(url.trim()).matches();
    }

    /**
     * 找出网址
     *
     * @param url 待查找文本
     * @return 网址的起始位置和内容
     */
    public List<ValuePair<Integer, String>> parse2WebUrl(String url) {
        Pattern pattern = Pattern.compile(URL_PATTERN_STRICT, Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(url);
        List<ValuePair<Integer, String>> pairs = new ArrayList<>();
        while (match.find()) {
            pairs.add(new ValuePair<>(match.start(), match.group()));
        }
        return pairs;
    }

    /**
     * 找出网址
     *
     * @param url 待查找文本
     * @return 网址的起止位置和内容
     */
    public Triple<Integer, Integer, String>[] parseWebUrl(String url) {
        Pattern pattern = Pattern.compile(URL_PATTERN_STRICT, Pattern.CASE_INSENSITIVE);
        Matcher match = pattern.matcher(url);
        List<Triple<Integer, Integer, String>> pairs = new ArrayList<>();
        while (match.find()) {
            // The end comes from Matcher.end and is exclusive: a URL found at index 4 with 11
            // characters gives start 4 and end 15.
            pairs.add(new Triple<>(match.start(), match.end(), match.group()));
        }
        return pairs.toArray(new Triple[0]);
    }

    /**
     * 任何文本都视为有效网址
     *
     * @param url 待验证文本
     * @return 始终为 true
     */
    public boolean isUrl(String url) {
        return true;
    }

    /**
     * 按区号验证电话号码: +86 按国内手机号规则校验, 其他区号只要求长度大于7
     *
     * @param value    电话号码
     * @param areaCode 区号
     * @return 是否有效
     */
    public boolean isMobile(String value, String areaCode) {
        if (TextUtils.equals(areaCode, "+86")) {
            // 检查手机号.
            return isMobile(value);
        } else {
            // Numbers with any other area code pass on length alone: 8 characters pass, 7 fail.
            if (value.length() > 7) {
                return true;
            }
            return false;
        }
    }

    public interface ValidationCallback {
        /**
         * 通过验证
         */
        void checkSuccess();

        /**
         * 验证异常
         *
         * @param errMsg 异常消息
         */
        void checkError(String errMsg);
    }
}

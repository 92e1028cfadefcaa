/*
 * Converts Chinese characters to Hanyu Pinyin through pinyin4j, giving full readings, initials or
 * one uppercase index letter, and sorts index letters with "#" last. Each converting method clears
 * the one static pinyinBuffer before appending and returns a String copy of it, so no text left
 * from an earlier call reaches the result.
 */
package com.renraren.investmentmanager.utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinUtils {
    // 拼音拼接缓冲
    public static StringBuffer pinyinBuffer = new StringBuffer();


    /**
     * 返回字符串首字符的拼音首字母（大写）
     */
    public static String getPinYinFirstLetter(String string) {
        // Needs a non-empty string, since charAt(0) throws otherwise. A cased letter is returned
        // uppercased as it is. A character with a pinyin reading gives the first letter of its
        // first reading, so '张' gives "Z". Digits and symbols give "#".
        pinyinBuffer.setLength(0);
        char c = string.charAt(0);
        if ((Character.isLowerCase(c)) || (Character.isUpperCase(c))) {
            return String.valueOf(c).toUpperCase();
        }
        String[] temp = PinyinHelper.toHanyuPinyinStringArray(c);
        if (temp != null) {
            pinyinBuffer.append(temp[0].charAt(0));
        } else {
            pinyinBuffer.append("#");
        }
        return pinyinBuffer.toString().toUpperCase();
    }

    //将集合按字母由小到大排序，"#" 排在最后
    public static List<String> sortPinyin(List<String> mStrings) {
        Collections.sort(mStrings, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // ["#", "B", "a", "A"] sorts to ["A", "B", "a", "#"], because other strings use
                // String.compareTo, where uppercase codes come before lowercase. The list is
                // sorted in place and that same list is returned.
                if (rhs.equals("#")) {
                    return lhs.equals("#") ? 0 : -1;
                }
                if (lhs.equals("#")) {
                    return 1;
                }
                return lhs.compareTo(rhs);
            }
        });
        return mStrings;
    }

    /**
     * 将字符串中的中文转化为拼音,其他字符不变
     */
    public static String getPinYin(String chines) {
        pinyinBuffer.setLength(0);
        char[] nameChar = chines.toCharArray();
        //为了让返回的拼音是小写的，这里是(HanyuPinyinCaseType.LOWERCASE)
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        //不带声调
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Characters above 128 are looked up and take their first reading without tone. When a
            // character has no reading, the lookup returns null, the index throws, and that
            // character is left out. So "张a1" gives "zhanga1".
            if (nameChar[i] > 128) {//是字符串中的中文而不是英文
                try {
                    pinyinBuffer.append(PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {//如果是英文就直接加入无须转换
                pinyinBuffer.append(nameChar[i]);
            }
        }
        return pinyinBuffer.toString();
    }

    /**
     * 将字符串中的中文转化为拼音首字母,其他字符不变
     */
    public static String getPinYinHeadChar(String chines) {
        pinyinBuffer.setLength(0);
        char[] nameChar = chines.toCharArray();
        //为了让返回的拼音是小写的，这里是(HanyuPinyinCaseType.LOWERCASE)
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        //不带声调
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Same scan as getPinYin, but keeps one letter for each converted character, so "中国A"
            // gives "zgA".
            if (nameChar[i] > 128) {//是字符串中的中文而不是英文
                try {
                    pinyinBuffer.append(PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {//如果是英文就直接加入无须转换
                pinyinBuffer.append(nameChar[i]);
            }
        }
        return pinyinBuffer.toString();
    }
}

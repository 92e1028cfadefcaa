package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.ui.input.RDInputFilter;

/**
 * Checks applied to files and file names before they are accepted.
 */
public class FileValidator {
    /**
     * Stays 0 until assigned, so checkResetSize accepts only sizes of 0 or less until then.
     */
    public static long maxResetSize;

    public static final int MAX_SIZE_MB = 50;
    public static final String ALLOWED_FILE_TYPES =
            "pdf,docx,doc,rtf," + // 文档
                    "xlsx,xls," +         // 表格
                    "pptx,ppt," +         // 演示文稿
                    "wps,et,dps," +       // WPS
                    "jpeg,jpg,png,bmp,tiff,tif,gif,"+ // 图片
                    "html,htm "; // 网络文件

    /**
     * 检查文件类型是否允许
     * @param fileType 文件扩展名，例如 "pdf"
     * @return true 如果文件类型允许，false 如果文件类型不允许
     */
    public static boolean checkFileType(String fileType) {
        // fileType must not be null. Matching is case-insensitive.
        String lower = fileType.toLowerCase();
        for (String type : ALLOWED_FILE_TYPES.split(",")) {
            if (type.trim().equals(lower)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查文件大小是否允许
     * @param fileSize 文件大小（字节）
     * @return true 如果文件大小允许，false 如果文件大小超过限制
     */
    public static boolean checkFileSize(Long fileSize) {
        // 50 * 1024 * 1024 = 52,428,800 bytes, which still fits in an int. A null fileSize throws
        // on unboxing.
        return fileSize <= MAX_SIZE_MB * 1024 * 1024;
    }

    public static boolean checkNameHasSpecial(String s) {
        // Both ASCII and full-width forms of the reserved characters are rejected. Emoji are
        // rejected afterwards by RDInputFilter.emoji.
        if (s.contains("\\") //转义字符
                || s.contains(":")  //英文冒号
                || s.contains("*") //英文星号
                || s.contains("∗")  //中文星号
                || s.contains("?") //英文问号
                || s.contains("<")  //英文小于号
                || s.contains(">")  //英文大于号
                || s.contains("|") //英文竖线
                || s.contains("？") //中文问号
                || s.contains("“") //中文双引号
                || s.contains("”") //中文双引号
                || s.contains("：") //中文冒号
                || s.contains("/") //斜杠
                || s.contains("\"")   //英文双引号
        ) {
            return true;
        }
        return RDInputFilter.emoji.matcher(s).find();
    }

    /**
     * 检查文件大小是否允许
     * @param fileSize 文件大小（字节）
     * @return true 如果文件大小允许，false 如果文件大小超过限制
     */
    public static boolean checkResetSize(long fileSize) {
        return fileSize <= maxResetSize;
    }
}

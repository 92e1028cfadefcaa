package com.renraren.investmentmanager.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 按扩展名取文件的 MIME 类型，未知时为通配类型
 */
public class FileMimeUtils {

    private static final FileMimeUtils INSTANCE = new FileMimeUtils();

    private FileMimeUtils() {
    }

    public static FileMimeUtils getInstance() {
        return INSTANCE;
    }

    public String getMIMEType(File file) {
        // Locale.ROOT makes "PDF" match "pdf" the same way on every device locale, including
        // Turkish.
        String extension = FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }
}

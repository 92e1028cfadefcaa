package com.renraren.investmentmanager.utils;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 文件与 Uri 互转：file2Uri 经本应用的 FileProvider 给其他应用使用；
 * uri2File 取不到真实路径时复制到缓存目录。
 */
public class FileUriUtils {

    public static Uri file2Uri(File file) {
        return UriUtils.file2Uri(file);
    }

    public static File uri2File(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}

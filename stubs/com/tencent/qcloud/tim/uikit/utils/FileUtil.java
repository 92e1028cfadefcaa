// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): file size conversion.
package com.tencent.qcloud.tim.uikit.utils;

public class FileUtil {
    /** A size in bytes expressed in gigabytes (1024^3 bytes). */
    public static double FormetFileSizeToDouble(long fileS) {
        return fileS / (1024.0 * 1024.0 * 1024.0);
    }
}

// Stand-in for Umeng U-Share (com.umeng.socialize): the app's package name.
package com.umeng.socialize.utils;

import com.blankj.utilcode.util.Utils;

public class ContextUtil {
    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }
}

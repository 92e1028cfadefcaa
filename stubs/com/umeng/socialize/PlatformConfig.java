// Stand-in for Umeng U-Share (com.umeng.socialize): the app keys of the share platforms.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Keeps the keys the app registers for each platform. */
public class PlatformConfig {
    private static final Map<String, String[]> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin", new String[]{appId, appSecret});
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin.fileprovider", new String[]{authority});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("qq", new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String authority) {
        configs.put("qq.fileprovider", new String[]{authority});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configs.put("sina", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setDing(String appId) {
        configs.put("ding", new String[]{appId});
    }
}

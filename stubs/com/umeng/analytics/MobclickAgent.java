// Stand-in for Umeng analytics (com.umeng.umsdk:common 9.8.9): shadows the served MobclickAgent, whose bytecode has no stack map frames and fails JVM verification.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Page, event and account statistics. There is no analytics service here; calls are accepted. */
public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onProfileSignIn(String provider, String puid) {
    }

    public static void onProfileSignOff() {
    }
}

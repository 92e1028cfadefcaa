// Stand-in for Umeng common (com.umeng.umsdk:common 9.8.9): shadows the served UMConfigure, whose bytecode has no stack map frames and fails JVM verification.
package com.umeng.commonsdk;

import android.content.Context;

/** SDK set-up. There is no Umeng service here; the call is accepted. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}

// Stand-in for Xiaomi Push (com.xiaomi.mipush.sdk). There is no push service here; registration is accepted.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appID, String appKey) {
    }
}

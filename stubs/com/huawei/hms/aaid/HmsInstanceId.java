// Stand-in for Huawei HMS Push (com.huawei.hms.aaid): the push token of this device. No push service issues one here.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Without a push service no token is issued: the answer is empty. */
    public String getToken(String appId, String scope) {
        return "";
    }
}

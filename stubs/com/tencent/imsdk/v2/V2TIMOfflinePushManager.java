// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): shadows the served V2TIMOfflinePushManager, whose implementation runs in the Android-only libImSDK.so.
package com.tencent.imsdk.v2;

/** Keeps the offline-push registration (vendor push id and device token) the app reports. */
public class V2TIMOfflinePushManager {
    private static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    private V2TIMOfflinePushConfig config;

    static V2TIMOfflinePushManager getInstance() {
        return INSTANCE;
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }
}

// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): shadows the served V2TIMManager, whose implementation runs in the Android-only libImSDK.so.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the IM service. There is no IM server here: a login is accepted for the user
 * given, and the managers route messages inside this process.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The user logged in, or null; messages are sent as this user. */
    volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.getInstance();
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.getInstance();
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.getInstance();
    }
}

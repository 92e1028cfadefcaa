// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, a source module never published): login, logout and IM event listeners over the IM SDK.
package com.tencent.qcloud.tim.uikit;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns IM SDK login and logout results into IUIKitCallBack calls tagged with the module name, and
 * passes each received message to the registered listeners. In this stub they hear of nothing
 * else: no connection, force-offline or sig-expiry events reach them, unlike TUIKit, which
 * forwards these from the IM SDK.
 */
public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();

    /** Hands every message the IM SDK receives to the registered IM event listeners. */
    private static final V2TIMAdvancedMsgListener newMessages = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            for (IMEventListener listener : listeners) listener.onNewMessage(msg);
        }
    };

    public static void login(String userid, String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(newMessages);
    }
}

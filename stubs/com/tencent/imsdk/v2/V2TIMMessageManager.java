// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): shadows the served V2TIMMessageManager, whose implementation runs in the Android-only libImSDK.so.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates and sends messages. With no IM server, a message is routed inside this process: the
 * sender's callback reports it sent, and a one-to-one message addressed to the logged-in user is
 * delivered to the registered listeners. Users on other devices are not reachable here.
 */
public class V2TIMMessageManager {
    private static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    private static final int ERR_NOT_LOGGED_IN = 6014;

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    static V2TIMMessageManager getInstance() {
        return INSTANCE;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        V2TIMMessage message = new V2TIMMessage();
        message.customElem = elem;
        return message;
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String sender = V2TIMManager.getInstance().loginUser;
        if (sender == null) {
            if (callback != null) V2TIMManager.MAIN.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return null;
        }
        message.msgID = UUID.randomUUID().toString();
        message.timestamp = System.currentTimeMillis() / 1000;
        message.sender = sender;
        message.userID = receiver;
        message.groupID = groupID;
        message.offlinePushInfo = offlinePushInfo;
        V2TIMManager.MAIN.post(() -> {
            if (callback != null) callback.onSuccess(message);
            if (groupID == null && sender.equals(receiver)) {
                for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
            }
        });
        return message.msgID;
    }
}

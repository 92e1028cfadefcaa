// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): shadows the served V2TIMGroupManager, whose implementation runs in the Android-only libImSDK.so.
package com.tencent.imsdk.v2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Group settings of the logged-in user. Only the receive option is kept, per group. */
public class V2TIMGroupManager {
    private static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    private final Map<String, Integer> receiveMessageOpts = new ConcurrentHashMap<>();

    static V2TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** opt is one of V2TIMGroupInfo.V2TIM_GROUP_RECEIVE_MESSAGE, _NOT_RECEIVE_MESSAGE, _RECEIVE_NOT_NOTIFY_MESSAGE. */
    public void setReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        receiveMessageOpts.put(groupID, opt);
        if (callback != null) V2TIMManager.MAIN.post(callback::onSuccess);
    }
}

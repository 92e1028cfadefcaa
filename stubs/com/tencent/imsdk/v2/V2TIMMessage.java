// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62): shadows the served V2TIMMessage, which keeps each message in the Android-only libImSDK.so.
package com.tencent.imsdk.v2;

/** One message, with the fields the message manager fills in when it is sent. */
public class V2TIMMessage {
    String msgID;
    long timestamp;
    String sender;
    String userID;
    String groupID;
    V2TIMCustomElem customElem;
    V2TIMOfflinePushInfo offlinePushInfo;

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}

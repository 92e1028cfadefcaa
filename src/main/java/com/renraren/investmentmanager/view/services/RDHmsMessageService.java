/*
 * Receives Huawei push callbacks for incoming messages and token refreshes. onMessageReceived logs
 * every field of a non-null message and then hands it to processWithin10s. Both onNewToken
 * overloads log the token and pass any non-empty one to refreshedTokenToServer. The helper methods
 * only write log lines, so no message data or token leaves this class.
 */
package com.renraren.investmentmanager.view.services;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * 华为推送
 */
public class RDHmsMessageService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The superclass is called before the null check, so it receives even a null message.
        super.onMessageReceived(remoteMessage);
        LogUtils.e("onMessageReceived is called");

        // 判断消息是否为空
        if (remoteMessage == null) {
            LogUtils.e("Received message entity is null!");
            return;
        }

        // 获取消息内容
        LogUtils.e("get Data: " + remoteMessage.getData()
                + "\n getFrom: " + remoteMessage.getFrom()
                + "\n getTo: " + remoteMessage.getTo()
                + "\n getMessageId: " + remoteMessage.getMessageId()
                + "\n getSendTime: " + remoteMessage.getSentTime()
                + "\n getDataMap: " + remoteMessage.getDataOfMap()
                + "\n getMessageType: " + remoteMessage.getMessageType()
                + "\n getTtl: " + remoteMessage.getTtl()
                + "\n getToken: " + remoteMessage.getToken());
        // 处理消息内容
        processWithin10s(remoteMessage);
    }

    private void startWorkManagerJob(RemoteMessage message) {
        LogUtils.e("Start new job processing.");
    }

    /**
     * Reached for every non-null message; the message argument is not read here.
     */
    private void processWithin10s(RemoteMessage message) {
        LogUtils.e("Processing now.");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtils.e("received refresh token:" + token);
        // 判断token是否为空
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        super.onNewToken(token, bundle);
        LogUtils.e("received refresh token:" + token);
        // 判断token是否为空
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }
    }

    /**
     * 记录刷新后的token。
     *
     * @param token token
     */
    private void refreshedTokenToServer(String token) {
        LogUtils.e("sending token to server. token:" + token);
    }
}

/*
 * Reacts to headset broadcasts by steering SimpleAudioPlayer and AudioHelper. For a Bluetooth
 * headset, connecting pauses playback and calls AudioHelper.release, connected switches to the
 * headset and resumes, and disconnected stops playback. For the wired jack, plugging in pauses,
 * releases, calls AudioHelper.changeToReceiver and resumes, while unplugging stops playback.
 */
package com.renraren.investmentmanager.utils.audio;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

/**
 * 耳机状态变化广播接收者
 */
public class SimpleHeadsetReceiver extends BroadcastReceiver {

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        //蓝牙耳机变化
        if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            //当前状态
            int talkState = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
            String tip = "蓝牙耳机,未知";
            // An unmatched state keeps the default tip and only reaches the log call.
            switch (talkState) {
                case BluetoothHeadset.STATE_CONNECTING:
                    tip = "蓝牙耳机,正在连接";

                    SimpleAudioPlayer.getInstance().pausePlay();
                    AudioHelper.release();
                    break;
                case BluetoothHeadset.STATE_CONNECTED:
                    tip = "蓝牙耳机,已经连接";

                    AudioHelper.changeToBlueBoothHeadset();
                    SimpleAudioPlayer.getInstance().resumePlay();
                    break;
                case BluetoothHeadset.STATE_DISCONNECTING:
                    tip = "蓝牙耳机,正在断开";

                    // Disconnecting only logs; playback stops once DISCONNECTED arrives.
                    break;
                case BluetoothHeadset.STATE_DISCONNECTED:
                    tip = "蓝牙耳机,已经断开";

                    SimpleAudioPlayer.getInstance().stopPlay();
                    break;
            }
            LogUtils.e("SimpleAudioPlayer", "蓝牙耳机", tip);

        }
        //手机耳机口变化
        if ("android.intent.action.HEADSET_PLUG".equals(action)) {
            // The HEADSET_PLUG broadcast reports 1 when plugged in and 0 when unplugged; a missing
            // extra counts as 0, and any other value matches neither branch.
            int state = intent.getIntExtra("state", 0);
            if (state == 1) {

                SimpleAudioPlayer.getInstance().pausePlay();
                AudioHelper.release();

                AudioHelper.changeToReceiver();

                SimpleAudioPlayer.getInstance().resumePlay();
            } else if (state == 0) {

                SimpleAudioPlayer.getInstance().stopPlay();
            }
        }
    }
}

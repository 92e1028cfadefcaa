/*
 * Switches audio routing through the system AudioManager, which is fetched fresh on each call from
 * the Application in Blankj Utils. changeToBlueBoothHeadset and changeToReceiver both put the
 * manager into MODE_IN_COMMUNICATION with the speaker off. release returns the manager to
 * MODE_NORMAL, so it is the call that undoes either switch. isHeadSet only reads state.
 */
package com.renraren.investmentmanager.utils.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * 音频输出路由：判断是否接了耳机，切换到蓝牙耳机或听筒，释放蓝牙通话通道。
 */
public class AudioHelper {

    private static AudioManager audioManager() {
        return (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 是否接了有线耳机或已连接蓝牙耳机
     */
    @SuppressWarnings("MissingPermission")
    public static boolean isHeadSet() {
        AudioManager audioManager = audioManager();
        // If the service is null, the method reports that no headset is connected.
        if (audioManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23, the output device list covers wired and Bluetooth outputs in one pass,
            // and any matching device is enough.
            for (AudioDeviceInfo deviceInfo : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                int type = deviceInfo.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }
            return false;
        }
        // Before API 23, the check falls back to the Bluetooth headset profile state plus the
        // wired-headset flag.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean bluetooth = adapter != null
                && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        return audioManager.isWiredHeadsetOn() || bluetooth;
    }

    /**
     * 切到蓝牙耳机（蓝牙通话通道）
     */
    public static void changeToBlueBoothHeadset() {
        AudioManager audioManager = audioManager();
        if (audioManager == null) {
            return;
        }
        // Communication mode is set before starting SCO, the Bluetooth link that headsets use for
        // call audio.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // startBluetoothSco connects asynchronously, so audio may stay on the previous route for a
        // short time.
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * 关闭扬声器，声音走听筒或已插入的有线耳机
     */
    public static void changeToReceiver() {
        AudioManager audioManager = audioManager();
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
    }

    /**
     * 释放蓝牙通话通道，回到普通模式
     */
    public static void release() {
        AudioManager audioManager = audioManager();
        if (audioManager == null) {
            return;
        }
        // SCO is torn down only when it is on, but the mode is always reset.
        if (audioManager.isBluetoothScoOn()) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }
}

/*
 * Switches audio output between loudspeaker and earpiece from proximity-sensor readings while
 * SimpleAudioPlayer is playing. The constructor fetches the sensor, audio and power services,
 * observes the activity lifecycle and registers itself for proximity events; from then on
 * onSensorChanged picks the route unless wired headphones are found. Going to the earpiece sets
 * communication mode and holds a proximity screen-off wake lock, and going to the speaker releases
 * that lock and restores normal mode. The wakeLock and lastProximityState fields carry state
 * between events, and on destroy the listener is unregistered and output is reset to the speaker.
 */
package com.renraren.investmentmanager.utils.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 音频传感器
 */
public class SimpleAudioSensor implements LifecycleEventObserver, SensorEventListener {

    public final String logTag = getClass().getSimpleName();
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    private AudioManager audioManager;
    //锁屏时使用
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * Last routing decision during playback, true meaning speaker; it is null until the first
     * reading, so that first reading always acts.
     */
    private Boolean lastProximityState;

    @RequiresApi(api = 23)
    public SimpleAudioSensor(@NonNull AppCompatActivity mActivity) {
        //得到一个传感器的管理器
        sensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        if (null == sensorManager) {
            throw new RuntimeException("SensorManager is null Error ");
        }
        //获取距离传感器
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);

        powerManager = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
        // Observing the lifecycle lets onStateChanged unregister the sensor listener when the
        // activity is destroyed.
        mActivity.getLifecycle().addObserver(this);

        //注册事件
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (null == audioManager) {
            return;
        }
        //有耳机
        if (isHeadphonesPlugged()) {
            return;
        }

        //正在播放
        if (SimpleAudioPlayer.getInstance().isPlaying()) {
            //判断是否开启外放
            float[] values = event.values;
            boolean speakerState = true;
            // A value below the sensor's maximum range means something is near, such as the phone
            // at the ear: with a maximum of 5, a value of 0 picks the earpiece and a value of 5
            // keeps the speaker.
            if (values[0] < proximitySensor.getMaximumRange()) {
                speakerState = false;
            }
            //防抖动
            if ((null != lastProximityState && lastProximityState == speakerState)) {
                return;
            }
            lastProximityState = speakerState;
            Log.i(logTag, "状态切换 >> " + speakerState);
            // Playback is paused around the route change and then resumed through resumePlayBySeek
            // with 1000.
            SimpleAudioPlayer.getInstance().pausePlay();
            if (speakerState) {
                changeToSpeaker();
            } else {
                changeToReceiver();
            }
            SimpleAudioPlayer.getInstance().resumePlayBySeek(1000);
        } else {
            // With nothing playing, output returns to the speaker, which also releases any
            // screen-off wake lock.
            changeToSpeaker();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @SuppressLint("WrongConstant")
    private boolean isHeadphonesPlugged() {
        if (null == audioManager) {
            return false;
        }
        // On API 23 and later every audio device is scanned for a wired headphone or headset;
        // Bluetooth devices are not counted here, so proximity switching still runs with them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    return true;
                }
            }
        } else {
            return audioManager.isWiredHeadsetOn();
        }
        return false;
    }


    private void setScreenOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i(logTag, "setScreenOff: 熄灭屏幕");
            if (null == wakeLock) {
                // The lock is created once and reused; the PROXIMITY_SCREEN_OFF type turns the
                // screen off while the sensor reports something near.
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, logTag);
            }
            // The timeout is 10 * 60 * 1000 = 600000 ms, so the lock lapses after ten minutes even
            // if setScreenOn is never called.
            wakeLock.acquire(10 * 60 * 1000L);
        }
    }

    private void setScreenOn() {
        if (wakeLock != null) {
            // Turning off reference counting lets the single release below free the lock even when
            // setScreenOff acquired it several times.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            // Cleared so the next setScreenOff creates a new lock.
            wakeLock = null;
        }
    }

    public void changeToHeadset() {
        if (null == audioManager) {
            return;
        }
        //关闭扬声器
        audioManager.setSpeakerphoneOn(false);
    }

    public void changeToSpeaker() {
        //唤醒屏幕
        setScreenOn();
        if (null == audioManager) {
            return;
        }
        //模式--》普通模式--》扬声器
        audioManager.setMode(AudioManager.MODE_NORMAL);
        //打开扬声器
        audioManager.setSpeakerphoneOn(true);
    }


    public void changeToReceiver() {
        //灭屏
        setScreenOff();
        if (null == audioManager) {
            return;
        }
        //模式--》通话模式--》听筒
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        //关闭扬声器
        audioManager.setSpeakerphoneOn(false);
    }


    /**
     * 重置
     */
    public void reset() {
        changeToSpeaker();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // In Lifecycle.Event order only ON_DESTROY and ON_ANY sit at or after ON_DESTROY, so just
        // those two events trigger cleanup.
        if (event.compareTo(Lifecycle.Event.ON_DESTROY) >= 0) {
            //反注册
            sensorManager.unregisterListener(this);
            sensorManager = null;
            reset();
        }
    }
}

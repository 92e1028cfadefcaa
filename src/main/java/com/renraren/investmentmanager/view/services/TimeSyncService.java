/*
 * Keeps an app-side clock, seeded through setCurrentMills or setCurrentTime, in static fields so
 * any code can read it without binding. A single-thread scheduler adds syncIntervalMillis every
 * tick while the screen is on. ScreenStatusReceiver adds the wall-clock time the screen was off
 * when it comes back on. isLocalTimeFalsify compares this clock with the device clock to flag a
 * changed system time.
 */
package com.renraren.investmentmanager.view.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimeSyncService extends Service {

    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static int syncIntervalMillis = 1000; // 同步时间间隔，单位为毫秒
    public static long driftToleranceMillis = 60000; // 时间漂移容差，单位为毫秒
    public static long screenOffMillis;
    public static long screenOnMillis;
    /**
     * Zero means no time has been set: getCurrentTime then returns a placeholder string and
     * isLocalTimeFalsify returns null.
     */
    private static long currentMillis;
    private static boolean screenOn = true; // 屏幕状态，默认为亮屏状态
    private ScheduledExecutorService syncExecutor;
    private ScreenStatusReceiver screenStatusReceiver;

    public static String format2String(Long milliseconds, String format) {
        return DateUtils.formatTimeToString(milliseconds, format);
    }

    public static long getCurrentMills() {
        return currentMillis;
    }

    public static void setCurrentMills(long currentMills) {
        TimeSyncService.currentMillis = currentMills;
    }

    public static String getCurrentTime() {
        if (currentMillis == 0) {
            return ResourceUtils.getStringById(R.string._无时间信息);
        }
        return format2String(currentMillis, DATE_TIME_FORMAT);
    }

    public static void setCurrentTime(long currentTime) {
        TimeSyncService.currentMillis = currentTime;
    }

    /**
     * 时间是否被篡改
     */
    public static Boolean isLocalTimeFalsify() {
        if (getCurrentMills() == 0) {
            return null;
        }
        // A gap of 60000 ms or more counts as tampered: a stored 1,000,000 against a device
        // 1,090,000 gives TRUE, and against 1,030,000 gives FALSE.
        if (Math.abs(getCurrentMills() - System.currentTimeMillis()) >= driftToleranceMillis) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 启动时间同步线程，并每隔1秒进行一次同步
        startTimeSync();
        // The receiver is registered at runtime here because screen on and off broadcasts are
        // delivered only to runtime-registered receivers.
        screenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter filter = new IntentFilter(ScreenStatusReceiver.ACTION_SCREEN_ON);
        filter.addAction(ScreenStatusReceiver.ACTION_SCREEN_OFF);
        registerReceiver(screenStatusReceiver, filter);
    }


    private void startTimeSync() {
        syncExecutor = Executors.newScheduledThreadPool(1);
        // The period is read once here, but each tick adds the current syncIntervalMillis, so
        // changing that static later changes the step without changing the rate; the first tick
        // runs immediately.
        syncExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (screenOn) {
                    // Ticks leave an unset clock at zero.
                    if (currentMillis > 0) {
                        currentMillis += syncIntervalMillis;
                    }
                }

            }
        }, 0, syncIntervalMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenStatusReceiver);
        syncExecutor.shutdownNow();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and restarts the ticker.
        return START_STICKY;
    }

    // 定义一个接收屏幕状态广播的BroadcastReceiver
    public static class ScreenStatusReceiver extends BroadcastReceiver {
        public static final String ACTION_SCREEN_ON = Intent.ACTION_SCREEN_ON;
        public static final String ACTION_SCREEN_OFF = Intent.ACTION_SCREEN_OFF;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_SCREEN_ON.equals(intent.getAction())) { // 屏幕打开
                screenOn = true;
                screenOnMillis = System.currentTimeMillis();
                // Adds the time the screen was off, since ticks were skipped meanwhile: off at
                // 5,000 and on at 125,000 adds 120,000 ms.
                currentMillis += screenOnMillis - screenOffMillis;//修复息屏下同步时间偏移
            } else if (ACTION_SCREEN_OFF.equals(intent.getAction())) { // 屏幕关闭
                screenOn = false;
                screenOffMillis = System.currentTimeMillis();
            }
        }
    }
}

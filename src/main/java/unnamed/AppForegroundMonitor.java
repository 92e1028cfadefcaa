/*
 * Tracks whether the app is in the foreground by holding a weak reference to the last shown
 * Activity, which onActivityShow and onActivityHide update. Each update recomputes the foreground
 * flag, and only a change runs the notify logic, which sends a message to a main-thread Handler.
 * Going to the foreground notifies at once, while going to the background waits for a configurable
 * delay. Listener changes are posted to that Handler too, so the set is changed and iterated on
 * the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App 前后台状态监听器
 * 注意：切回后台的回调会有延迟，默认值：5000ms
 */
public class AppForegroundMonitor {

    public final static int NOTIFY_WHAT = 2048;

    /**
     * 默认延迟回调时间
     */
    private final static long DEFAULT_DELAY_MILLIS = 5000L;

    /**
     * 应用前后台状态订阅者
     */
    private final Set<AppStatusCallback> listeners = new HashSet<>();

    /**
     * 应用是否处于前台
     */
    private final AtomicBoolean foreground = new AtomicBoolean(false);

    /**
     * 应用切回后台时 通知状态延迟的时长
     */
    private long backgroundDelayMillis = DEFAULT_DELAY_MILLIS;

    /**
     * 当前所在显示的 Activity
     */
    private Reference<Activity> currentActivity;

    /**
     * 前后台回调器，运行在主线程
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == NOTIFY_WHAT) {
                // Listeners get the flag as it is when the message is handled, not as it was when
                // it was queued.
                notifyListeners(foreground);
            } else {
                super.handleMessage(msg);
            }
        }
    };

    /**
     * 单例模式
     */
    private AppForegroundMonitor() { }

    /**
     * 获取 应用前后台监听器单例
     */
    public static AppForegroundMonitor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 设置应用切回后台时，通知状态发生延迟的时长，单位：秒
     */
    public void setBackgroundNoticeSecond(int delaySecond) {
        // A value of zero or less falls back to five seconds: 3 gives 3000 ms, while -1 gives 5000
        // ms.
        backgroundDelayMillis = (delaySecond <= 0 ? 5 : delaySecond) * 1000L;
    }

    /**
     * 添加前后台监听回调 可以在非主线程中调用此方法
     */
    public void addListener(final AppStatusCallback listener) {
        // Posting runs the add on the main thread after the messages already queued, so it cannot
        // race the listener loop.
        handler.post(() -> listeners.add(listener));
    }

    /**
     * 移除前后台监听回调 可以在非主线程中调用此方法
     */
    public void removeListener(final AppStatusCallback listener) {
        handler.post(() -> listeners.remove(listener));
    }

    /**
     * 移除所有前后台监听回调 可以在非主线程中调用此方法
     */
    public void clearListener() {
        handler.post(listeners::clear);
    }

    /**
     * 通知状态接口
     */
    private void notifyListeners(final AtomicBoolean foreground) {
        boolean statue = foreground.get();
        for (final AppStatusCallback listener : listeners) {
            listener.appStatue(statue);
        }
    }

    /**
     * 确定回调状态：已有待发送的消息则取消，前台立即发送回调消息，后台延迟发送
     */
    private void validateThenNotifyListeners() {
        // A pending message means the state flipped and flipped back, so dropping it cancels both
        // changes. A hide then show within the delay sends no callback.
        if (handler.hasMessages(NOTIFY_WHAT)) {
            handler.removeMessages(NOTIFY_WHAT);
        } else if (foreground.get()) {
            handler.sendEmptyMessage(NOTIFY_WHAT);
        } else {
            // 切换到后台
            handler.sendEmptyMessageDelayed(NOTIFY_WHAT, backgroundDelayMillis);
        }
    }

    /**
     * 当前应用是否处于前台
     */
    public boolean isAppInForeground() {
        return foreground.get();
    }

    /**
     * Activity 页面隐藏
     */
    public void onActivityHide(final Activity activity) {
        // Hiding an older Activity after a newer one was shown leaves the reference, and so the
        // foreground state, unchanged.
        if (currentActivity != null && activity == currentActivity.get()) {
            currentActivity.clear();
            currentActivity = null;
        }
        determineAppForegroundState();
    }

    /**
     * Activity 页面显示
     */
    public void onActivityShow(final Activity activity) {
        if (currentActivity != null) {
            currentActivity.clear();
        }
        currentActivity = new WeakReference<>(activity);
        determineAppForegroundState();
    }

    /**
     * 更新 App 前后台状态
     */
    private void determineAppForegroundState() {
        // Foreground holds only while the reference exists and its Activity has not been
        // collected.
        final boolean previousState = foreground.get();
        // Activity 可见则处于前台，否则处于后台
        foreground.set(currentActivity != null && currentActivity.get() != null);
        // 状态发生了改变，通知更新
        if (previousState != foreground.get()) {
            validateThenNotifyListeners();
        }
    }

    /**
     * 单例对象持有类
     */
    private static class SingletonHolder {
        /**
         * Built once, on the first getInstance call, by class initialization.
         */
        static AppForegroundMonitor INSTANCE = new AppForegroundMonitor();
    }
}

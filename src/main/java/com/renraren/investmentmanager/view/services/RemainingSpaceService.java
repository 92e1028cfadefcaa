/*
 * Bound service that checks free storage once a minute and opens a low-space warning screen when
 * space drops below a threshold. Binding starts an RxJava interval whose ticks run startTask on
 * the main thread. startTask reads the limit chosen on the Flutter side from shared preferences
 * and picks one of three warning activities, skipping the launch while XBaseFlutterActivity is on
 * top. onDestroy disposes the interval.
 */
package com.renraren.investmentmanager.view.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.base.XBaseFlutterActivity;
import com.renraren.investmentmanager.enums.FLUTTER_SPACE_SET;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.view.activitys.home.RemainingSpaceAutoActivity;
import com.renraren.investmentmanager.view.activitys.home.RemainingSpaceGBActivity;
import com.renraren.investmentmanager.view.activitys.home.RemainingSpaceMBActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 剩余空间计算 计时
 */
public class RemainingSpaceService extends Service {

    private Disposable disposable;
    /**
     * Static and replaced on every onBind; the binder class has no members, so it only serves as
     * the handle returned to clients.
     */
    public static LocalBinder binder;

    public class LocalBinder extends Binder {

    }

    /**
     * Compares only the top activity of the first running task, by exact class name, so a subclass
     * of the named class on top does not match; a null context or empty name gives false.
     */
    public static boolean isForeground(final Context context, final String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        return taskInfo != null && taskInfo.size() > 0
                && className.equals(taskInfo.get(0).topActivity.getClassName());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        binder = new LocalBinder();
        // interval emits its first tick after one minute, not at once; only the latest
        // subscription's Disposable is kept for onDestroy.
        Observable.interval(1, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                startTask();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void startTask(){
        long availableSize = FileUtils.getAvailableSize();
        double byte2Mb = FileUtils.byte2Mb(availableSize);
        double byte2Gb = FileUtils.byte2Gb(availableSize);
        LogUtils.e("可用空间:" + byte2Mb+"mb--"+byte2Gb+"gb");
        long cacheLimit = SPUtils.getInstance("FlutterSharedPreferences").getLong("flutter.select_cacheLimit", FLUTTER_SPACE_SET.space_auto.value);
        LogUtils.e("选择空间大小:" + cacheLimit);
        // A stored limit equal to the auto value, or no stored limit, selects the automatic
        // thresholds; any other value is mapped to its FLUTTER_SPACE_SET constant and compared
        // with free space in gigabytes.
        if (FLUTTER_SPACE_SET.space_auto.value != cacheLimit) {//手动
            if (byte2Gb < FLUTTER_SPACE_SET.valueOf(Long.valueOf(cacheLimit)).value) {
                LogUtils.e("选择空间弹窗");
                if (!isForeground(this, XBaseFlutterActivity.class.getName())){
                    Intent intent = new Intent(this, RemainingSpaceAutoActivity.class);
                    // NEW_TASK is needed because the launch comes from a Service context, which
                    // has no activity task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else {//自动计算
            // Auto mode checks the 50 MB floor first. With 30 MB free the MB screen opens, and
            // with 1.5 GB free the GB screen opens if space_not_enough_ignore is true (its
            // default). With 5 GB free nothing happens.
            if (byte2Mb < 50) {
                LogUtils.e("默认50Mb弹窗");
                if (!isForeground(this, XBaseFlutterActivity.class.getName())){
                    Intent intent = new Intent(this, RemainingSpaceMBActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else if (byte2Gb < 2 && SPUtils.getInstance().getBoolean("space_not_enough_ignore",true)) {
                LogUtils.e("默认2G弹窗");
                if (!isForeground(this, XBaseFlutterActivity.class.getName())){
                    Intent intent = new Intent(this, RemainingSpaceGBActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

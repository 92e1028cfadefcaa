/*
 * Runs a repeating scan of the folders in IMAGE_DIRS and FILE_DIRS under external storage for as
 * long as a client stays bound. onBind subscribes to WxServiceFlagEvent and applies the saved
 * backup setting, and both paths go through setRunning, which keeps at most one timer. On each
 * tick, backUp rereads the setting, checks the network rule, collects files newer than a saved
 * time mark, moves the mark forward and hands the list to FileService's binder. onUnbind drops the
 * subscription, stops the timer and marks the service offline.
 */
package com.renraren.investmentmanager.view.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.db.DiskSyncConfigDTO;
import com.renraren.investmentmanager.event.WxServiceFlagEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 微信文件自动备份到我的网盘：开启后定时查找微信新收到的图片/文件，交给 FileService 上传
 */
public class WXFileBackUpService extends Service {

    /**
     * 上次备份到的文件修改时间，只备份之后新增的文件
     */
    private static final String LAST_BACKUP_TIME = "wx_backup_last_time";

    /**
     * Paths are relative to the external storage root, and collect reads only their direct
     * children, not subfolders.
     */
    private static final String[] IMAGE_DIRS = {"Pictures/WeiXin", "tencent/MicroMsg/WeiXin"};
    private static final String[] FILE_DIRS = {"Android/data/com.tencent.mm/MicroMsg/Download", "tencent/MicroMsg/Download"};

    private final DataRepository repository = RepositoryProvider.provideRenrarenRepository();
    private Disposable flagSubscription;
    private Disposable timer;

    /**
     * Has no members, so clients gain no calls through it; binding only starts the work in onBind
     * and stops it in onUnbind.
     */
    public class WxBinder extends Binder {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        repository.saveBackServiceOnline(true);
        // Subscribed before the saved setting is applied, so from here on any flag event can
        // switch the timer on or off.
        flagSubscription = RxBus.getDefault().toObservable(WxServiceFlagEvent.class)
                .subscribe(event -> setRunning(event.wxServiceFlag));
        DiskSyncConfigDTO config = repository.getWxAutoBackUpSetting();
        // Null flags count as off: the timer starts only if a setting exists and at least one of
        // imgFlag or fileFlag is TRUE.
        setRunning(config != null && (Boolean.TRUE.equals(config.imgFlag) || Boolean.TRUE.equals(config.fileFlag)));
        return new WxBinder();
    }

    private void setRunning(boolean on) {
        // Any running timer is disposed first, so calling setRunning(true) twice restarts the
        // schedule with a fresh immediate tick instead of running two timers.
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
        if (on) {
            // 开启时先备份一次，之后每 5 分钟一次
            // Each tick passes the main thread first, so it comes after the setting that is saved
            // just after the flag event; the folder scan itself then runs on io.
            timer = Observable.interval(0, 5, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
                    .subscribe(tick -> backUp(), e -> LogUtils.e("微信备份", e));
        }
    }

    private void backUp() {
        DiskSyncConfigDTO config = repository.getWxAutoBackUpSetting();
        // With no setting or no bound FileService the tick does nothing and leaves the time mark
        // unchanged; the next tick tries again.
        if (config == null || FileService.binder == null) {
            return;
        }
        // 未允许移动网络时只在 WIFI 下备份
        if (!Boolean.TRUE.equals(config.netFlag) && !NetworkUtils.isWifiConnected()) {
            return;
        }
        // With no stored mark the default is the current time, so files already there at the first
        // run are never picked. Example: with mark 1000, files modified at 900 and 1500 give only
        // the 1500 one.
        long lastTime = SPUtils.getInstance("RD_SP_NAME").getLong(LAST_BACKUP_TIME, System.currentTimeMillis());
        List<File> files = new ArrayList<>();
        if (Boolean.TRUE.equals(config.imgFlag)) {
            collect(IMAGE_DIRS, lastTime, files);
        }
        if (Boolean.TRUE.equals(config.fileFlag)) {
            collect(FILE_DIRS, lastTime, files);
        }
        // The new mark is the latest modification time seen: mark 1000 with files at 1500 and 1200
        // saves 1500. With no files the mark is written unchanged, which also stores the first
        // run's default.
        long newest = lastTime;
        for (File file : files) {
            newest = Math.max(newest, file.lastModified());
        }
        // Saved before the upload is handed over, so later ticks skip these files whatever happens
        // to the upload.
        SPUtils.getInstance("RD_SP_NAME").put(LAST_BACKUP_TIME, newest);
        if (!files.isEmpty()) {
            LogUtils.e("微信备份", files.size());
            // backUp runs on the io scheduler, so the binder call is posted to the main thread.
            AndroidSchedulers.mainThread().scheduleDirect(() -> FileService.binder.upLoadWxFileToMyDisk(files, false));
        }
    }

    private void collect(String[] dirs, long after, List<File> out) {
        File root = Environment.getExternalStorageDirectory();
        for (String dir : dirs) {
            File[] children = new File(root, dir).listFiles();
            // listFiles returns null when the folder is missing or can't be read, and that folder
            // is skipped.
            if (children == null) continue;
            for (File child : children) {
                // The file must be strictly newer than the mark, because a file whose time equals
                // the mark was already taken by an earlier tick.
                if (child.isFile() && !child.isHidden() && child.lastModified() > after) {
                    out.add(child);
                }
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The flag subscription is disposed first so that a late event cannot restart the timer
        // after it stops.
        if (flagSubscription != null) flagSubscription.dispose();
        setRunning(false);
        repository.saveBackServiceOnline(false);
        return super.onUnbind(intent);
    }
}

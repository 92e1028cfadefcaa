/*
 * Lazily created process-wide singleton. Work passed to execute runs one task at a time, in
 * submission order, on a single background thread, while uiHandler posts to the main looper. Keyed
 * values stored by one screen are read with get and dropped with release. The only mutable report
 * state is appStateUpdateId: a successful login report overwrites it, and every report sends it.
 */
package com.renraren.investmentmanager.app;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AppStateParams;
import com.renraren.investmentmanager.utils.ActionCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DataRepository;

/**
 * 应用级的公共入口：后台串行任务队列、主线程 Handler、页面间传递的临时值、
 * 登录/退出状态上报，以及 Activity 栈（MVVMHabit 的 AppManager）。
 */
public class AppManager {

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference to an object whose construction it cannot yet see.
     */
    private static volatile AppManager instance;

    /**
     * 按提交顺序逐个执行的后台任务队列
     */
    private final ExecutorService runnableQueue = Executors.newSingleThreadExecutor();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /**
     * 登录上报时服务端返回的记录 id，退出时带上以更新同一条记录
     */
    private Integer appStateUpdateId = 0;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                // The second check inside the lock means two threads that both saw null at the
                // first check still create only one instance.
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Activity 栈
     */
    public static me.goldze.mvvmhabit.base.AppManager getAppManager() {
        return me.goldze.mvvmhabit.base.AppManager.getAppManager();
    }

    public ExecutorService getRunnableQueue() {
        // This is the shared single-thread executor itself; shutting it down through this getter
        // would make every later execute call throw RejectedExecutionException.
        return runnableQueue;
    }

    public void execute(Runnable runnable) {
        runnableQueue.execute(runnable);
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public DataRepository getRenrarenRepository() {
        return RepositoryProvider.provideRenrarenRepository();
    }

    public void set(String key, Object value) {
        // ConcurrentHashMap accepts no null keys or values, so set with a null throws
        // NullPointerException; use release to clear a slot.
        values.put(key, value);
    }

    /**
     * 取 set 存入的值；没有时返回 defaultValue
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        // The cast is unchecked: after set("k", 5), get("k", "") returns the Integer, and the
        // ClassCastException surfaces only where the caller assigns it to a String.
        return value == null ? defaultValue : (T) value;
    }

    public void release(String key) {
        values.remove(key);
    }

    /**
     * 当前用户在该组织中的信息；请求失败时回调 null
     */
    public void getUserInfo(int orgId, ActionCallback<UserInfoBean> callback) {
        getRenrarenRepository().selectUserInfoByOrgIdAndCrmId(orgId)
                .subscribe(new ResultObserver<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onResult(BaseResponse<UserInfoBean> response) {
                        // response.data may itself be null on a successful reply, so a null
                        // argument does not by itself mean the request failed.
                        callback.call(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base ResultObserver error handling runs before the callback is told
                        // null.
                        super.onError(e);
                        callback.call(null);
                    }
                });
    }

    /**
     * 上报登录（login 为 true）或退出：设备信息、版本、时间与用户
     */
    public void updateAppState(boolean login, ActionCallback<Void> callback) {
        DataRepository repository = getRenrarenRepository();
        AppStateParams params = new AppStateParams();
        AppStateParams.DataBean data = params.data;
        // 0 until a login reply has supplied an id.
        data.setUpdateId(appStateUpdateId);
        data.setModel(Build.MODEL);
        data.setBrand(Build.BRAND);
        data.setOsVersion(Build.VERSION.RELEASE);
        data.setAppVersion(AppUtils.getAppVersionName());
        data.setDeviceId(DeviceUtils.getAndroidID());
        data.setDeviceIp(NetworkUtils.getIPAddress(true));
        data.setUserName(repository.getUserName());
        data.setCrmId(repository.getCrmId());
        // A login report carries appExit 0 and only the login time; an exit report carries appExit
        // 1 and only the exit time.
        if (login) {
            data.setAppExit(0);
            data.setLoginTime(System.currentTimeMillis());
        } else {
            data.setAppExit(1);
            data.setLastExitTime(System.currentTimeMillis());
        }
        repository.addAppLoginAndExitTime(params)
                .subscribe(new ResultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onResult(BaseResponse<Integer> response) {
                        // Only a login reply with data replaces the stored id; an exit reply
                        // leaves it, so repeated exits all send the last login's id.
                        if (login && response.data != null) {
                            appStateUpdateId = response.data;
                        }
                        if (callback != null) {
                            // The callback is optional and gets null on success and on failure
                            // alike, so it signals completion only.
                            callback.call(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.call(null);
                        }
                    }
                });
    }

    /**
     * 向 IM 上报本次登录的终端类型
     */
    public void reportLoginType() {
        getRenrarenRepository().reportLoginType()
                .subscribe(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> response) {
                    }

                    // This empty onError replaces the base observer's handling, so a failed report
                    // is dropped without a trace.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}

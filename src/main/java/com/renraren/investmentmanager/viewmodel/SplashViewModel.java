/*
 * Runs the splash screen: decides whether to show a stored ad, counts the skip label down, and
 * then routes to the launch, home or login screen. getLocalAD compares the time since the previous
 * open with the ad's interval. goHome either shows the first-open dialog event or starts two
 * timers: a per-second label update and a one-shot jump to quickGoHome. quickGoHome sets up crash
 * reporting, then routes on a stored first-run marker and on whether a user token is saved. It
 * finishes the screen on every path.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ADBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.LaunchActivity;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import unnamed.ChatSessionManager;
import unnamed.DataRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SplashViewModel extends XBaseViewModel<DataRepository> {
    private SPUtils spUtils;
    private int splashShowState;
    public SingleLiveEvent<Void> paperDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Bundle> goHomeEvent = new SingleLiveEvent<>();
    /**
     * 跳过文字
     */
    public ObservableField<String> skipText = new ObservableField<>(ResourceUtils.getStringById(R.string.skip));


    public SplashViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Delegates to the ChatSessionManager singleton.
     */
    public ChatSessionsBean getChat(String sessionId) {
        return ChatSessionManager.getInstance().getChatSession(sessionId);
    }

    //广告
    public ADBean getLocalAD() {
        String jsonAd = model.getAD();
        LogUtils.e("广告数据", jsonAd);
        if (TextUtils.isEmpty(jsonAd)) {
            model.saveLastOpenTime();
            return null;
        }
        // The previous open time is read before it is overwritten just below, so the gap is
        // measured from the last launch.
        long lastTime = model.getLastOpenTime();
        ADBean adBean = GsonUtils.fromJson(jsonAd, ADBean.class);
        //处理二次开启
        model.saveLastOpenTime();
        LogUtils.e(System.currentTimeMillis() - lastTime, adBean.adTimeInterval * 1000L);
        if (System.currentTimeMillis() - lastTime > adBean.adTimeInterval * 1000L) {
            return adBean;
        }
        return null;
    }

    public void goHome(Bundle bundle, long time) {
        // Shows whole seconds, so a time of 5000 gives the skip text followed by " 5".
        skipText.set(ResourceUtils.getStringById(R.string.skip) + " " + time / 1000);
        // The flag defaults to true when absent, so a fresh install shows the dialog and starts no
        // timers. Nothing here clears that flag.
        boolean isFirstOpen = SPUtils.getInstance("RD_SP_NAME").getBoolean("IS_FIRST_OPEN", true);
        if (isFirstOpen) {
            showUserPaperDialog();
        } else {
            io.reactivex.disposables.Disposable countDown =
                    Observable.interval(1000L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                // 更新
                                skipText.set(ResourceUtils.getStringById(R.string.skip) + " " + (time / 1000 - aLong));
                            }, throwable -> {
                                //如果异常， 则文本显示为跳过
                                skipText.set(ResourceUtils.getStringById(R.string.skip));
                            });
            addSubscribe(countDown);


            // Fires once after the full time and moves on through quickGoHome. If it errors, it
            // opens the login screen instead.
            io.reactivex.disposables.Disposable subscribe = Observable.timer(time, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> quickGoHome(bundle), throwable -> startActivity(LoginHolderActivity.class));
            addSubscribe(subscribe);
        }
    }

    public void quickGoHome(Bundle bundle) {
        //统计
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", true);
        CrashReport.initCrashReport(getApplication(), "YOUR_BUGLY_APP_ID", false);
        CrashReport.setIsDevelopmentDevice(getApplication(), false);

        spUtils = SPUtils.getInstance();
        splashShowState = spUtils.getInt("IS_SHOW_SPLASH2", -1);
        // Any stored value other than 222222, including the -1 default, opens LaunchActivity with
        // the incoming bundle nested under "launch_bundle". The value 222222 is then stored, so
        // later launches take the token path.
        if (splashShowState != 222222) {
            Bundle args = new Bundle();
            args.putBundle("launch_bundle", bundle);
            startActivity(LaunchActivity.class, args);
            spUtils.put("IS_SHOW_SPLASH2", 222222);
        } else {
            SPUtils preferences = SPUtils.getInstance("RD_SP_NAME");
            // Only the presence of the token key is checked, not its value. Both branches post the
            // bundle unchanged, null included.
            if (preferences.contains("USER_TOKEN")) {
                if (bundle != null) {
                    LogUtils.e("执行跳转", System.currentTimeMillis());
                    goHomeEvent.setValue(bundle);//不是第一启动 有 token 直接进入主页
                } else {
                    goHomeEvent.setValue(null);
                }
            } else {
                startActivity(LoginHolderActivity.class);
            }
        }
        // Runs on every path, so the splash screen closes after each routing decision.
        finish();
    }

    public void showUserPaperDialog() {
        paperDialogEvent.call();
    }
}

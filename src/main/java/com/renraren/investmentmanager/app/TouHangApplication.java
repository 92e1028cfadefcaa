package com.renraren.investmentmanager.app;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.renraren.investmentmanager.base.XBaseFlutterActivity;
import com.renraren.investmentmanager.utils.MessageManager;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.tinker.TinkerApplicationLike;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppDataRepository;
import unnamed.DatabaseManager;

/**
 * 应用入口：初始化 MMKV、本地数据库（含搜索条）、消息管理（IM 事件监听）、FlutterBoost（页面在 XBaseFlutterActivity 中打开）和微信登录的 IWXAPI。
 */
public class TouHangApplication extends BaseApplication {

    /**
     * 微信开放平台的应用 id（与 WXEntryActivity 换取 token 用的 appid 相同）
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static TouHangApplication sContext;

    private IWXAPI mWXApi;

    /**
     * Installs Tinker as the Bugly upgrade SDK expects of the application: the SDK's ApplicationLike
     * for this application (the flags its proxy application uses), then Beta.installTinker. No
     * Tinker loader starts this process (the application is no TinkerApplication), so the load
     * result it hands over is the loader's "loading disabled".
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Intent loadResult = new Intent();
        ShareIntentUtil.setIntentReturnCode(loadResult, ShareConstants.ERROR_LOAD_DISABLE);
        Beta.installTinker(new TinkerApplicationLike(this, ShareConstants.TINKER_ENABLE_ALL, false,
                SystemClock.elapsedRealtime(), System.currentTimeMillis(), loadResult));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        Utils.init(this);
        // pdfbox-android reads its Type 1 fonts from the app's assets: every PDF the vouchers make (the list's too) needs it.
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(this);
        MMKV.initialize(this);
        DatabaseManager.getInstance();
        AppDataRepository.getInstance().initSearchTab();
        AppDataRepository.getInstance().insertDefaultImageFilter();
        MessageManager.init(this);
        TUIKit.addIMEventListener(MessageManager.getInstance().imEventListener);
        FlutterBoost.instance().setup(this, options -> {
            Intent intent = new Intent(this, XBaseFlutterActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(FlutterBoostActivity.EXTRA_URL, options.pageName());
            if (options.arguments() instanceof Serializable) {
                intent.putExtra(FlutterBoostActivity.EXTRA_URL_PARAM, (Serializable) options.arguments());
            }
            startActivity(intent);
        });
        mWXApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWXApi.registerApp(WX_APP_ID);
    }

    /**
     * 微信登录/分享用的 IWXAPI，已注册应用 id
     */
    public IWXAPI getWXLogin() {
        return mWXApi;
    }
}

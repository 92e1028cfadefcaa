package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class LanguageUtils {
    private LanguageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static String[] traditionalTags = new String[]{"#Hant", "zh_CN_#Hant", "zh_TW", "zh_TW_#Hant"};
    private static String[] simplifiedTags = new String[]{"#Hans", "zh_CN", "zh_CN_#Hans"};

    /**
     * 判断语言是否改变，是否需要刷新activity
     */
    public static boolean changeLanguageIsNeedRelaunchApp(Configuration newConfig, Locale oldLocal) {
        Locale local = getLocal(newConfig);
        LogUtils.e(local.equals(oldLocal));
        if (local.equals(oldLocal)) {
            //外部语言没有更改，不需要刷新activity
            return false;
        } else {
            Locale local2 = getAppliedLanguage();
            LogUtils.e(local2, oldLocal, local2.equals(oldLocal));
            if (local2.equals(oldLocal)) {
                // App也没有更改
                return false;
            } else {
                //更新Apply，需要刷新activity
                return true;
            }
        }
    }

    /**
     * 获取当前选择的语言
     */
    public static String getAppLanguageStr() {
        String currentLan = SPUtils.getInstance("FlutterSharedPreferences").getString("flutter.select_language", "auto");
        if (TextUtils.equals("auto", currentLan)) {//自动选择
            String iso = getLocal(Resources.getSystem().getConfiguration()).toString();
            if (iso.contains("en")) {
                return "en";
            } else if (ArrayUtils.contains(simplifiedTags, iso)) {
                return "zh";//简体中文
            } else if (ArrayUtils.contains(traditionalTags, iso) || iso.contains("#Hant")) {
                return "tw";//繁体中文
            } else {
                return "zh";//简体中文
            }
        }
        return currentLan;
    }

    public static String getAppLanguageSystemStr() {
        String iso = getLocal(Resources.getSystem().getConfiguration()).toString();
        if (iso.contains("en")) {
            return "en";
        } else if (iso.contains("zh_CN") || iso.contains("#Hans")) {
            return "zh";//简体中文
        } else if (iso.contains("zh_TW") || iso.contains("#Hant")) {
            return "tw";//繁体中文
        } else {
            return "zh";//简体中文
        }
    }

    public static String getHereByAppLanguageSystem() {
        String iso = getLocal(Resources.getSystem().getConfiguration()).toString();
        if (iso.contains("en")) {
            return "en-us";
        } else if (iso.contains("zh_CN") || iso.contains("#Hans")) {
            return "zh-cn";//简体中文
        } else if (iso.contains("zh_TW") || iso.contains("#Hant")) {
            return "zh-tw";//繁体中文
        } else {
            return "zh";//简体中文
        }
    }

    private static Locale getLocal(Configuration configuration) {
        if (VERSION.SDK_INT >= VERSION_CODES.N) { //7.0有多语言设置获取顶部的语言
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    public static Locale getAppliedLanguage() {
        return string2Locale(getAppLanguageStr());
    }

    /**
     * 是否跟随系统
     */
    public static boolean isAutoConfig() {
        String currentLan = SPUtils.getInstance("FlutterSharedPreferences").getString("flutter.select_language", "auto");
        return TextUtils.equals("auto", currentLan);
    }

    public static String lang2HereLanguage() {
        String language = SPUtils.getInstance("FlutterSharedPreferences").getString("flutter.select_language", "auto");
        switch (language) {
            case "auto":
                return getHereByAppLanguageSystem();
            case "en":
                return "en-us";
            case "zh":
                return "zh-cn";
            case "tw":
                return "zh-tw";
        }
        return getHereByAppLanguageSystem();
    }
    /**
     * 更新ApplicationContext的语言配置
     */
    public static void updateAppContextLanguage(@NonNull Locale destLocale, @Nullable Utils.Consumer<Boolean> consumer) {
       com.blankj.utilcode.util.LanguageUtils.updateAppContextLanguage(destLocale,consumer);
    }

    /**
     * 获取当前APP选择的语言，以便Activity可以更新
     */
    public static Context attachBaseContext(Context context) {
        Locale local = getAppliedLanguage();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        setLocal(configuration, local);
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1) {
            return context.createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
    }

    private static void setLocal(Configuration configuration, Locale locale) {
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
    }

    private static Locale string2Locale(String lan) {
        switch (lan) {
            case "zh":
                return Locale.SIMPLIFIED_CHINESE;
            case "tw":
                return Locale.TRADITIONAL_CHINESE;
            case "en":
                return Locale.US;
            case "auto":
            default://跟随系统，返回系统当前的语言
                return LanguageUtils.getLocal(Resources.getSystem().getConfiguration());
        }
    }
}

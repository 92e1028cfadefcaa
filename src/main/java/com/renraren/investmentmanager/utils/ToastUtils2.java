/*
 * Static helpers for short on-screen feedback: one shared loading dialog, text toasts that reuse a
 * single Toast instance, forward and share result toasts built with XToast, image toasts, and a
 * navigation bar height lookup. The dialog and the last toast, with its text and show time, live
 * in static fields, so every caller shares them. showLoadingDialog always dismisses the current
 * dialog before creating a new one.
 */
package com.renraren.investmentmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.dialog.LoadingDialog;
import com.renraren.investmentmanager.ui.toast.XToast;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Toast统一管理类
 */
public class ToastUtils2 {
    /**
     * Shared state for toast(String, int): the reused Toast, the text it last showed and when it
     * was last shown.
     */
    private static Toast lastToast = null;//上一个Toast
    private static CharSequence lastToastText = "";//上一个的Toast内容
    private static long lastToastTime;//上一次显示的时间

    /**
     * The single loading dialog known to this class; it is null whenever none is being tracked.
     */
    private static LoadingDialog loadingDialog;
    private static long currentToastTime;

    public static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // The reference is cleared in every case, even when the dialog was not showing or
            // dismiss threw, so the next show always builds a new dialog.
            loadingDialog = null;
        }

    }
    private static  int getInternalDimensionSize(Context context, String key) {
        int result = 0;
        try {
            // Looks up a framework dimension by name in the "android" package; an unknown key
            // gives 0 and the method returns 0.
            int resourceId = context.getResources().getIdentifier(key, "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
                // Rescales from the system display density to the context's density. For example,
                // 48 px with a system density of 3.0 and a context density of 2.0 gives 48 × 3.0 /
                // 2.0 = 72.
                result = Math.round(result * Resources.getSystem().getDisplayMetrics().density / context.getResources().getDisplayMetrics().density);
            }
        } catch (Resources.NotFoundException ignored) {
        }
        return result;
    }
    /**
     * 获取底部导航栏高度
     *
     * @param context - Activity
     * @return int - 对应屏幕密度，导航栏高度的像素尺寸
     */
    public static int getNavigationBarHeight(Context context) {
        boolean isPortrait = true;
        int orien = context.getResources().getConfiguration().orientation;
        if (orien != Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = false;
        }


        // The context must be an Activity, because it is cast for hasNavBar. Any orientation other
        // than portrait reads the landscape key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && hasNavBar((Activity) context)) {
            return getInternalDimensionSize(context, isPortrait
                    ? "navigation_bar_height"
                    : "navigation_bar_height_landscape");//获取底部导航栏高度
        } else {
            return 0;
        }
    }
    /**
     * 检查是否存在虚拟按键栏
     *
     * @param activity activity
     * @return boolean 存在虚拟按键时返回true
     */
    private static boolean hasNavBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // A non-zero "force_fsg_nav_bar" setting is taken to mean that no bar is shown.
            if (Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                return false;
            }
        }

        Display d = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Below API 17 the real metrics stay at zero, so the differences below are negative
            // and the result is false.
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;


        // A bar is inferred when the usable display is smaller than the physical screen. For
        // example, real 1080×2340 against usable 1080×2214 differs by 126 pixels, which gives
        // true.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public static void showLoadingDialog(Context context) {
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(context);
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        loadingDialog.getWindow().setDimAmount(0);
        loadingDialog.show();
    }
    public static void showLoadingDialog(Context context,boolean isCancelable) {
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.getWindow().setDimAmount(0);
        loadingDialog.setCancelable(isCancelable);
        loadingDialog.show();
    }

    public static void toast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }
    public static void toastForward(Activity activity, int transmitType, String sessionId) {
        // A type of 0 shows nothing; 1 means a single forward, with a button that opens that chat;
        // any other value is passed as the count in the conversations message, with the button
        // hidden.
        if (transmitType == 0) {
            return;
        }
        XToast<?> view = new XToast<>(activity)
                .setContentView(R.layout.toast_forward);
        if (transmitType == 1) {
            view.setText(R.id.tv_toast, ResourceUtils.getStringById(R.string.forwarded_successfully))
                    .setVisibility(R.id.view_to_see, View.VISIBLE)
                    .setVisibility(R.id.view1, View.VISIBLE)
                    .setOnClickListener(R.id.view_to_see, (toast1, view1) -> {
                        // The toast is cancelled first; the chat screen then receives the session
                        // id under "session_id".
                        toast1.cancel();
                        Bundle bundle = new Bundle();
                        bundle.putString("session_id", sessionId);
                        Activity activity1 = AppManager.getAppManager().currentActivity();
                        Intent intent = new Intent(activity1, ChatActivity.class);
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);


                    });


        } else {
            view.setText(R.id.tv_toast, ResourceUtils.getStringById(R.string.forwarded__conversations,  transmitType))
                    .setVisibility(R.id.view_to_see, View.GONE)
                    .setVisibility(R.id.view1, View.INVISIBLE);

        }
        view.setGravity(Gravity.BOTTOM);
        // Shown at the bottom for 3000 ms.
        view.setDuration(3000);
        view.show();
    }
    /**
     * Same layout and type rules as toastForward, except that every non-zero type shows the
     * shared-successfully text.
     */
    public static void toastTask(Activity activity, int transmitType, String sessionId) {
        if (transmitType == 0) {
            return;
        }
        XToast<?> view = new XToast<>(activity)
                .setContentView(R.layout.toast_forward);
        if (transmitType == 1) {
            view.setText(R.id.tv_toast, ResourceUtils.getStringById(R.string.successfully_shared))
                    .setVisibility(R.id.view_to_see, View.VISIBLE)
                    .setVisibility(R.id.view1, View.VISIBLE)
                    .setOnClickListener(R.id.view_to_see, (toast1, view1) -> {

                        toast1.cancel();
                        Bundle bundle = new Bundle();
                        bundle.putString("session_id", sessionId);
                        Activity activity1 = AppManager.getAppManager().currentActivity();
                        Intent intent = new Intent(activity1, ChatActivity.class);
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);


                    });


        } else {
            view.setText(R.id.tv_toast, ResourceUtils.getStringById(R.string.successfully_shared))
                    .setVisibility(R.id.view_to_see, View.GONE)
                    .setVisibility(R.id.view1, View.INVISIBLE);

        }
        view.setGravity(Gravity.BOTTOM);
        view.setDuration(3000);
        view.show();
    }

    public static void toast(int resId) {
        toast(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void toast(int resId, int duration) {
        toast(BaseApplication.getInstance().getString(resId), duration);
    }

    public static void toast(String text, int duration) {


        //加载Toast布局
        View toastRoot = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.toast_main_new, null);
        //初始化布局控件
        TextView mTextView = (TextView) toastRoot.findViewById(R.id.tv_toast);
        try {
            //Toast的初始化
            if (lastToast == null) {
                //为控件设置属性

                lastToast = new Toast(BaseApplication.getInstance());
                mTextView.setText(text);
                lastToast.setView(toastRoot);
                lastToast.setGravity(Gravity.TOP, 0, 0);
                lastToast.setDuration(duration);
                //显示Toast
                lastToast.show();

                currentToastTime = System.currentTimeMillis();
            } else {
                currentToastTime = System.currentTimeMillis();
                if (lastToastText.equals(text)) {
                    // Repeated text more than 2000 ms after the last show gets the newly inflated
                    // view; within 2000 ms, the existing view's text is updated and the same Toast
                    // is shown again.
                    if (currentToastTime - lastToastTime > 2000) {
                        //为控件设置属性
                        mTextView.setText(text);
                        lastToast.setView(toastRoot);
                        lastToast.setGravity(Gravity.TOP, 0, 0);
                        lastToast.setDuration(duration);
                        //显示Toast
                        lastToast.show();
                    } else {
                        //为控件设置属性
                        lastToastText = text;
                        TextView toastTV = (TextView) lastToast.getView().findViewById(R.id.tv_toast);
                        toastTV.setText(text);
                        lastToast.setGravity(Gravity.TOP, 0, 0);
                        lastToast.setDuration(duration);
                        lastToast.show();
                    }
                } else {
                    // Different text updates the text view inside the existing Toast's view and
                    // remembers the new text for later comparisons.
                    lastToastText = text;
                    TextView toastTV = (TextView) lastToast.getView().findViewById(R.id.tv_toast);
                    toastTV.setText(text);
                    lastToast.setGravity(Gravity.TOP, 0, 0);
                    lastToast.setDuration(duration);
                    lastToast.show();
                }
            }
            // The time is recorded on every call that reaches this point, so a steady stream of
            // identical toasts keeps staying inside the 2000 ms window.
            lastToastTime = currentToastTime;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new, centered Toast with an icon on each call; it does not touch the shared
     * lastToast state.
     */
    public static void toast(String text, int duration, int resId) {

        View toastRoot = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.toast_image, null);
        //初始化布局控件
        TextView mTextView = (TextView) toastRoot.findViewById(R.id.tv_toast);
        ImageView iv_tips = (ImageView) toastRoot.findViewById(R.id.iv_tips);
        //为控件设置属性
        mTextView.setText(text);
        iv_tips.setImageResource(resId);
        Toast toastStart = new Toast(BaseApplication.getInstance());
        toastStart.setView(toastRoot);
        toastStart.setGravity(Gravity.CENTER, 0, 0);
        toastStart.setDuration(duration);
        toastStart.show();

    }

}

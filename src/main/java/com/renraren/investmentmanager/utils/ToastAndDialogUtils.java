/*
 * Shows loading dialogs, toasts and bottom popups through static helpers, and measures the
 * navigation bar height. A single LoadingDialog is kept in a static field, and each show first
 * dismisses and clears the previous one, so at most one is tracked at a time. The plain-text toast
 * overloads all end in toast(String, int), which reuses one static Toast and uses the last text
 * and time to decide whether to rebuild its view. The image toasts build a new Toast on each call,
 * while toastForward and toastTask build an XToast from the same layout. getNavigationBarHeight
 * needs an Activity context, because it casts the context to reach the window's display.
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

public class ToastAndDialogUtils {
    /**
     * Set only in the text-update branches of toast(String, int), not when the shared toast is
     * first created.
     */
    private static CharSequence lastToastContent = "";
    /**
     * Milliseconds of the current and previous toast(String, int) calls; their difference decides
     * whether the view is rebuilt.
     */
    private static long currentToastTime;
    private static long lastToastTime;
    /**
     * The one tracked loading dialog, or null when none has been shown or it has been dismissed.
     */
    private static LoadingDialog loadingDialog;
    /**
     * Created on the first toast(String, int) call and reused after that.
     */
    private static Toast toast;

    /**
     * Dismisses the dialog only if it is showing, but clears the field on every path. An
     * IllegalArgumentException from dismiss is logged and swallowed, and any other throwable
     * clears the field and is then rethrown.
     */
    public static void dismissLoadingDialog() {
        try {
            if (!(loadingDialog == null || !loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            loadingDialog = null;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            loadingDialog = null;
        } catch (Throwable th) {
            loadingDialog = null;
            throw th;
        }
    }

    /**
     * Looks up a framework dimen by name and scales its pixel size by the ratio of system density
     * to the context's density, rounding the result; an unknown name gives 0. For example, 48 px
     * at system density 3.0 and context density 2.0 gives round(48 * 3 / 2) = 72.
     */
    private static int getInternalDimensionSize(Context context, String key) {
        int result = 0;
        try {
            int identifier = context.getResources().getIdentifier(key, "dimen", "android");
            if (identifier > 0) {
                result = Math.round(context.getResources().getDimensionPixelSize(identifier) * Resources.getSystem().getDisplayMetrics().density / context.getResources().getDisplayMetrics().density);
            }
        } catch (Resources.NotFoundException unused) {
        }
        return result;
    }

    /**
     * Returns 0 below API 14 or when hasNavBar finds no bar; otherwise it returns the framework
     * height for the current orientation.
     */
    public static int getNavigationBarHeight(Context context) {
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH || !hasNavBar((Activity) context)) {
            return 0;
        }
        return getInternalDimensionSize(context, isPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
    }

    private static boolean hasNavBar(Activity activity) {
        // A nonzero force_fsg_nav_bar global setting is treated as having no navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
            return false;
        }
        // Compares the real display size with the usable app size, and a bar is reported when
        // either real dimension is larger, for example a real height of 2340 against a usable
        // 2208. Below API 17 the real metrics are never filled in, so both stay 0 and the method
        // returns false.
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            defaultDisplay.getRealMetrics(displayMetrics);
        }
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        if (widthPixels - displayMetrics.widthPixels <= 0 && heightPixels - displayMetrics.heightPixels <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Replaces any tracked dialog with a new one that has no background dim.
     */
    public static void showLoadingDialog(Context context) {
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.getWindow().setDimAmount(0.0f);
        loadingDialog.show();
    }

    /**
     * Same as the one-argument form, but also sets whether the dialog can be cancelled.
     */
    public static void showLoadingDialog(Context context, boolean isCancelable) {
        dismissLoadingDialog();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.getWindow().setDimAmount(0.0f);
        loadingDialog.setCancelable(isCancelable);
        loadingDialog.show();
    }

    public static void toast(String content) {
        toast(content, Toast.LENGTH_SHORT);
    }

    /**
     * Builds a new Toast each call instead of the shared one. It is centered, with a y
     * offset of -200 px.
     */
    public static void toast2(String content, int duration, int resId) {
        View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.toast_image, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_toast);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tips);
        textView.setText(content);
        imageView.setImageResource(resId);
        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, -200);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * A num of 0 shows nothing. With 1, a link opens the chat for sessionId. Otherwise a count
     * message is shown, the link is GONE and view1 is INVISIBLE, so it still takes its
     * space.
     */
    public static void toastForward(Activity activity, int num, String sessionId) {
        if (num != 0) {
            XToast contentView = new XToast(activity).setContentView(R.layout.toast_forward);
            if (num == 1) {
                contentView.setText(R.id.tv_toast, ResourceUtils.getStringById(R.string.forwarded_successfully));
                contentView.setVisibility(R.id.view_to_see, View.VISIBLE);
                contentView.setVisibility(R.id.view1, View.VISIBLE);
                // Cancels the popup, then starts ChatActivity from the current foreground activity
                // with the session id under the key session_id.
                contentView.setOnClickListener(R.id.view_to_see, (xToast, view) -> {
                    xToast.cancel();
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", sessionId);
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), ChatActivity.class);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                });
            } else {
                contentView.setText(R.id.tv_toast, ResourceUtils.getStringById(R.string.forwarded__conversations, Integer.valueOf(num)));
                contentView.setVisibility(R.id.view_to_see, View.GONE);
                contentView.setVisibility(R.id.view1, View.INVISIBLE);
            }
            // The toast lasts 3000 ms.
            contentView.setGravity(Gravity.BOTTOM);
            contentView.setDuration(3000);
            contentView.show();
        }
    }

    /**
     * Uses the same layout and visibility rules as toastForward, but the single and multiple cases
     * show the same message with no count, and only num == 1 shows the link to the chat.
     */
    public static void toastTask(Activity activity, int num, String sessionId) {
        if (num != 0) {
            XToast contentView = new XToast(activity).setContentView(R.layout.toast_forward);
            if (num == 1) {
                contentView.setText(R.id.tv_toast, ResourceUtils.getStringById(R.string.successfully_shared));
                contentView.setVisibility(R.id.view_to_see, View.VISIBLE);
                contentView.setVisibility(R.id.view1, View.VISIBLE);
                contentView.setOnClickListener(R.id.view_to_see, (xToast, view) -> {
                    xToast.cancel();
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", sessionId);
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), ChatActivity.class);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                });
            } else {
                contentView.setText(R.id.tv_toast, ResourceUtils.getStringById(R.string.successfully_shared));
                contentView.setVisibility(R.id.view_to_see, View.GONE);
                contentView.setVisibility(R.id.view1, View.INVISIBLE);
            }
            contentView.setGravity(Gravity.BOTTOM);
            contentView.setDuration(3000);
            contentView.show();
        }
    }

    /**
     * Resolves the string resource through the application instance, then uses the shared toast.
     */
    public static void toast(int content) {
        toast(BaseApplication.getInstance().getString(content), Toast.LENGTH_SHORT);
    }

    public static void toast(int content, int duration) {
        toast(BaseApplication.getInstance().getString(content), duration);
    }

    /**
     * The shared toast is created once and pinned to the top. Later calls either
     * rebuild its view or only change its text. Exceptions are logged and swallowed.
     */
    public static void toast(String content, int duration) {
        // A new view is inflated on each call but is attached only in the first-creation and
        // rebuild branches; the other branches edit the text view already on the shared toast.
        View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.toast_main, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_toast);
        try {
            if (toast == null) {
                toast = new Toast(BaseApplication.getInstance());
                textView.setText(content);
                toast.setView(view);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.setDuration(duration);
                toast.show();
                currentToastTime = System.currentTimeMillis();
            } else {
                currentToastTime = System.currentTimeMillis();
                // With the same text as last time, more than 2000 ms since the previous call
                // attaches the newly inflated view. Calls at 10000 and 12500 ms differ by 2500 and
                // rebuild the view, while 10000 and 11500 only reset the text.
                if (lastToastContent.equals(content)) {
                    if (currentToastTime - lastToastTime > 2000) {
                        textView.setText(content);
                        toast.setView(view);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        toast.setDuration(duration);
                        toast.show();
                    } else {
                        lastToastContent = content;
                        ((TextView) toast.getView().findViewById(R.id.tv_toast)).setText(content);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        toast.setDuration(duration);
                        toast.show();
                    }
                } else {
                    // For new text, the stored text is updated and written into the view already
                    // attached.
                    lastToastContent = content;
                    ((TextView) toast.getView().findViewById(R.id.tv_toast)).setText(content);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.setDuration(duration);
                    toast.show();
                }
            }
            // Recorded on every path that does not throw, so the 2000 ms window counts from the
            // previous call and not from the last rebuild.
            lastToastTime = currentToastTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as toast2 but centered with no vertical offset.
     */
    public static void toast(String content, int duration, int resId) {
        View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.toast_image, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_toast);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tips);
        textView.setText(content);
        imageView.setImageResource(resId);
        Toast toast = new Toast(BaseApplication.getInstance());
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.show();
    }
}

/*
 * A floating window built on WindowManager that holds one content view inside its own FrameLayout.
 * Setters store values in the shared LayoutParams and push them at once only while the window is
 * shown. show adds the view or updates it, starts any draggable, notifies the listener and
 * schedules an automatic cancel. cancel reverses these steps. recycle drops the references, so the
 * instance cannot be shown again.
 */
package com.renraren.investmentmanager.ui.toast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renraren.investmentmanager.ui.toast.draggable.BaseDraggable;

/**
 * 悬浮窗：用 Activity 创建时随该页面显示，用 Application 创建时为全局悬浮窗（需悬浮窗权限）。
 * 可设内容、位置、显示时长、点击事件与拖动方式；setDuration 大于 0 时到时自动取消。
 */
@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    public interface OnToastListener {
        void onShow(XToast<?> toast);

        void onDismiss(XToast<?> toast);

        /**
         * 拖动结束后的位置
         */
        void onUpdate(float x, float y);
    }

    /**
     * Bound to the main looper and shared by every instance, so the timed cancel always runs on
     * the main thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mWindowParams;
    private FrameLayout mDecorView;
    private boolean mShowing;
    private int mDuration;
    private OnToastListener mListener;
    private BaseDraggable mDraggable;

    /**
     * One runnable per instance lets removeCallbacks clear only this window's pending timeout.
     */
    private final Runnable mCancelRunnable = this::cancel;

    public XToast(Activity activity) {
        this((Context) activity);
        mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    public XToast(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDecorView = new FrameLayout(context);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.gravity = Gravity.CENTER;
        // Not focusable, so key input stays with the window below. NOT_TOUCH_MODAL lets touches
        // outside the content reach other windows.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // An Activity context gets an application window. Any other context gets an overlay
        // window, with TYPE_APPLICATION_OVERLAY from Android O and TYPE_PHONE before it.
        if (context instanceof Activity) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    public X setContentView(int layoutId) {
        // Inflating against mDecorView without attaching gives the root view its layout params
        // from the XML.
        return setContentView(LayoutInflater.from(mContext).inflate(layoutId, mDecorView, false));
    }

    public X setContentView(View view) {
        // Any earlier content is removed, so the window holds exactly one content view.
        mDecorView.removeAllViews();
        mDecorView.addView(view);
        return (X) this;
    }

    public X setGravity(int gravity) {
        mWindowParams.gravity = gravity;
        // While the window is hidden, update only returns this. The new value then takes effect at
        // the next show.
        return update();
    }

    public X setXOffset(int x) {
        mWindowParams.x = x;
        return update();
    }

    public X setYOffset(int y) {
        mWindowParams.y = y;
        return update();
    }

    /**
     * 显示时长（毫秒），0 表示一直显示
     */
    public X setDuration(int duration) {
        // Read only inside show, so a change applies from the next show call.
        mDuration = duration;
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return (X) this;
    }

    public X setVisibility(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int viewId, OnClickListener<V> listener) {
        // Throws a NullPointerException if the id is not in the current content.
        V view = (V) findViewById(viewId);
        view.setClickable(true);
        view.setOnClickListener(v -> listener.onClick(this, (V) v));
        return (X) this;
    }

    public X setOnToastListener(OnToastListener listener) {
        mListener = listener;
        return (X) this;
    }

    public OnToastListener getOnToastListener() {
        return mListener;
    }

    public X setDraggable(BaseDraggable draggable) {
        mDraggable = draggable;
        // When the window is hidden, show() starts the draggable instead.
        if (mShowing) {
            draggable.start(this);
        }
        return (X) this;
    }

    private X update() {
        if (mShowing) {
            mWindowManager.updateViewLayout(mDecorView, mWindowParams);
        }
        return (X) this;
    }

    public void show() {
        // mDecorView is null only after recycle, so show does nothing once recycled.
        if (mDecorView == null) {
            return;
        }
        // A second show only re-applies the params and does not fire onShow again.
        if (mShowing) {
            mWindowManager.updateViewLayout(mDecorView, mWindowParams);
        } else {
            mWindowManager.addView(mDecorView, mWindowParams);
            mShowing = true;
            if (mDraggable != null) {
                mDraggable.start(this);
            }
            if (mListener != null) {
                mListener.onShow(this);
            }
        }
        // Each show restarts the countdown. Example: with a duration of 2000 ms, a show at 0 ms
        // and another at 1500 ms cancel the window at 3500 ms.
        HANDLER.removeCallbacks(mCancelRunnable);
        if (mDuration > 0) {
            HANDLER.postDelayed(mCancelRunnable, mDuration);
        }
    }

    public void cancel() {
        // The pending timeout is removed first, so a manual cancel cannot be followed by a second
        // one.
        HANDLER.removeCallbacks(mCancelRunnable);
        if (!mShowing) {
            return;
        }
        // Cleared before removal, so onDismiss already sees isShow() as false.
        mShowing = false;
        try {
            mWindowManager.removeViewImmediate(mDecorView);
        } catch (IllegalArgumentException ignored) {
            // 窗口所在页面已销毁
        }
        if (mListener != null) {
            mListener.onDismiss(this);
        }
    }

    /**
     * 取消并释放，之后不能再显示
     */
    public void recycle() {
        // cancel runs first while mDecorView is still set, because removal needs it.
        cancel();
        mListener = null;
        mDraggable = null;
        mDecorView = null;
    }

    public boolean isShow() {
        return mShowing;
    }

    public Context getContext() {
        return mContext;
    }

    public View getDecorView() {
        return mDecorView;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return mWindowParams;
    }

    public <V extends View> V findViewById(int id) {
        return (V) mDecorView.findViewById(id);
    }

    /**
     * 从悬浮窗打开页面（全局悬浮窗时以新任务打开）
     */
    public void startActivity(Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}

/*
 * Shows an urgent-message banner by adding an inflated view straight into the activity's decor
 * FrameLayout rather than opening a window. The constructor first checks the shared
 * AbstractDialog.topDialog slot. If an UpdateDialog is showing there, it gives up. If another
 * dialog is showing, or the slot holds an earlier UrgentView, that one is dismissed and this
 * banner claims the slot. While attached, the view observes the activity lifecycle, and pausing or
 * later dismisses it: the view is removed, the slot is cleared and the dismiss listener is called.
 * updateUI fills in the banner from a bean and a count, and show re-renders the last accepted
 * pair.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UrgentMsgBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

public class UrgentView extends AbstractDialog implements LifecycleEventObserver {

    private DialogInterface.OnDismissListener listener;
    private UrgentMsgBean mBean;
    private int mNum;
    private View contentView;
    private Activity mActivity;

    public UrgentView(@NonNull Activity context, UrgentMsgBean bean, int num, Listener listener) {
        super(context);
        // Reads whichever dialog currently holds the shared top slot, so only one banner or dialog
        // is treated as on top.
        Dialog dialog = AbstractDialog.topDialog.get();
        if (dialog != null) {
            try {
                // An UrgentView matches even when isShowing is false, so an older banner is always
                // removed before a new one is added.
                if (dialog.isShowing() || dialog instanceof UrgentView) {
                    if (dialog instanceof UpdateDialog) {
                        // Returning here leaves contentView null. dismiss and updateUI then stop
                        // at their null checks, nothing is added to the screen, and the
                        // UpdateDialog keeps the slot.
                        return;
                    } else {
                        dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                // A failure while inspecting or dismissing the old dialog is only logged, and the
                // new banner is still built.
                e.printStackTrace();
            }
        }
        mActivity = context;
        View decorView = context.getWindow().getDecorView();
        contentView = View.inflate(context, R.layout.dialog_urgent_msg, null);
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // place the view at the top, a fixed offset below the visible frame's top
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP;
        // The 44 is added in raw pixels with no dp conversion. For example, a visible frame
        // starting at 72 px gives a top margin of 116 px.
        layoutParams.topMargin = outRect.top + 44;
        contentView.setLayoutParams(layoutParams);
        // The lifecycle observer exists only while the view is attached, so a banner that has been
        // removed no longer receives pause events.
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mActivity instanceof LifecycleOwner) {
                    ((LifecycleOwner) mActivity).getLifecycle().addObserver(UrgentView.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mActivity instanceof LifecycleOwner) {
                    ((LifecycleOwner) mActivity).getLifecycle().removeObserver(UrgentView.this);
                }
            }
        });
        ((FrameLayout) decorView).addView(contentView);
        initEvent(listener);
        updateUI(bean, num);
        // The slot is claimed only after the view is in the decor, and dismiss clears it again.
        topDialog.set(UrgentView.this);
    }

    private void initEvent(Listener listener) {
        if (contentView == null) {
            return;
        }
        contentView.findViewById(R.id.btn_urgent_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No reference is passed here, so the listener decides what to close.
                listener.onAllIgnore();
            }
        });
        contentView.findViewById(R.id.btn_withhold_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIgnore(UrgentView.this);
            }
        });
        contentView.findViewById(R.id.btn_urgent_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes mBean, the last bean accepted by updateUI, which may not be the one given
                // to the constructor.
                listener.onSure(mBean);
            }
        });
    }

    @Override
    public void dismiss() {
        if (contentView == null) {
            return;
        }
        // The slot is cleared before the view is removed. Removing the view detaches it, which
        // also unregisters the lifecycle observer.
        topDialog.set(null);
        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(contentView);
        }
        // Nulling the view makes later dismiss calls return at the guard. A manual dismiss
        // followed by a pause therefore notifies the listener only once.
        contentView = null;
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Lifecycle.Event is ordered ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP,
        // ON_DESTROY, ON_ANY, so this matches pause and everything after it. The create, start and
        // resume events replayed when the observer is added do not trigger it.
        if (event.compareTo(Lifecycle.Event.ON_PAUSE) >= 0) {
            dismiss();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Stores the listener that this class's own dismiss calls, instead of relying on a window
        // dismissal.
        this.listener = listener;
    }

    @Override
    public void show() {
        // The view is already attached by the constructor, so show only redraws the stored bean
        // and count.
        updateUI(mBean, mNum);
    }


    /**
     * A null bean, a negative count or a missing view leaves the previous bean and count
     * untouched. A count above 99 shows "99+": 150 gives "99+", while 5 gives "5". A count of 0 is
     * accepted.
     */
    public void updateUI(UrgentMsgBean bean, int num) {
        updateLevel(contentView);
        if (contentView == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (num < 0) {
            return;
        }
        this.mBean = bean;
        mNum = num;
        LogUtils.e(GsonUtils.toJson(bean));
        TextView textView = (TextView) contentView.findViewById(R.id.urgent_title);
        TextView urgentMsg = (TextView) contentView.findViewById(R.id.urgentMsg);
        TextView groupName = (TextView) contentView.findViewById(R.id.groupName);
        LinearLayout ll_view4 = contentView.findViewById(R.id.ll_view4);
        textView.setText(num > 99 ? String.format(ResourceUtils.getStringById(R.string.urgent_messages_in_the_application), "99+")
                : String.format(ResourceUtils.getStringById(R.string.urgent_messages_in_the_application), "" + num));
        urgentMsg.setText(bean.siteText);
        // The group row is hidden when groupId is null or empty. Otherwise it is shown with
        // groupName.
        if (TextUtils.isEmpty(bean.groupId)) {
            ll_view4.setVisibility(View.GONE);
        } else {
            ll_view4.setVisibility(View.VISIBLE);
            groupName.setText(bean.groupName);
        }
    }

    public interface Listener {
        void onAllIgnore();

        void onIgnore(UrgentView dialog);

        void onSure(UrgentMsgBean bean);
    }
}

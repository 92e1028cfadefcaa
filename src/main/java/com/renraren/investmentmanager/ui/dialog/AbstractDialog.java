/*
 * Base dialog that keeps one process-wide slot, shared by every subclass, for the dialog currently
 * on top. A subclass calls checkDialog before showing to claim the slot, and recyclerDialog when
 * it goes away to release it. updateLevel brings a view in front of its siblings.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDialog extends Dialog {

    /**
     * Static, so all AbstractDialog subclasses share one slot.
     */
    protected static final AtomicReference<Dialog> topDialog = new AtomicReference<>();

    public AbstractDialog(@NonNull Context context) {
        super(context);
    }

    public AbstractDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AbstractDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 从调用dialog的栈中排除不需要显示的dialog
     *
     * @param abstractDialog 当前弹窗
     * @return 返回值为false的接续操作不需要进行，为true则继续执行完接通操作显示窗体
     */
    protected boolean checkDialog(AbstractDialog abstractDialog) {
        // A showing UpdateDialog in the slot blocks every other dialog that checks in. Any other
        // occupant is replaced by the new dialog.
        Dialog facDialog = topDialog.get();
        try {
            if (facDialog != null && facDialog.isShowing() && facDialog instanceof UpdateDialog) {
                return false;
            }
            // 放入栈顶
            topDialog.set(abstractDialog);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception is thrown, so a failure also tells the caller not to
        // show.
        return false;
    }

    /**
     * 回收前一个位置的弹窗
     *
     * @param abstractDialog 需要回收的弹窗
     */
    protected void recyclerDialog(AbstractDialog abstractDialog) {
        Dialog facDialog = topDialog.get();
        // Clears the slot only if this dialog still holds it, so a dialog closing late cannot
        // release a slot a newer dialog has claimed.
        if (facDialog == abstractDialog) {
            try {
                topDialog.set(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将视图提到父容器的最上层
     *
     * @param container 需要置顶的视图
     */
    protected void updateLevel(View container) {
        if (container == null) {
            return;
        }
        // bringToFront changes order only within a parent, so a view that is not inside a
        // ViewGroup is left alone.
        if (container.getParent() instanceof ViewGroup) {
            container.bringToFront();
        }
    }
}

/*
 * Wraps a caller-supplied layout in a DialogPlus and tracks its cp_is_all checkbox in isAll, which
 * the caller reads with getIsAll. Listeners and gravity are stored first and consumed by show,
 * which builds a new non-cancelable dialog on every call, so setters must come before show. The
 * layout must contain cp_is_all and, for setTitle, tv_tip.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;

public class TaskRenameDialog implements CompoundButton.OnCheckedChangeListener {
    private OnDismissListener onDismissListener;
    private Context mContext;
    private DialogPlus mDialog;

    private OnClickListener mOnClickListener;
    private View mDialogView;
    private ViewHolder mViewHolder;

    private boolean isAll;

    /**
     * The inflated layout must hold an AppCompatCheckBox with id cp_is_all, or the listener call
     * fails on a missing view.
     */
    public TaskRenameDialog(Context context, @LayoutRes int viewID) {
        mContext = context;
        mDialogView = View.inflate(mContext, viewID, null);
        mViewHolder = new ViewHolder(mDialogView);
        ((AppCompatCheckBox) mDialogView.findViewById(R.id.cp_is_all)).setOnCheckedChangeListener(this);
    }

    public TaskRenameDialog(Context context, View view) {
        mContext = context;
        mDialogView = view;
        mViewHolder = new ViewHolder(mDialogView);
        ((AppCompatCheckBox) mDialogView.findViewById(R.id.cp_is_all)).setOnCheckedChangeListener(this);
    }
    
    /**
     * Holds the checkbox's latest state, false until the user first toggles it.
     */
    public boolean getIsAll() {
        return isAll;
    }

    public void setTitle(String title) {
        ((TextView)mDialogView.findViewById(R.id.tv_tip)).setText(title);
    }

    /**
     * Only valid after show, since mDialog is created there.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * style is passed as the DialogPlus gravity, for example Gravity.CENTER. The dismiss listener
     * is applied even when unset, but the click listener only when one was given.
     */
    public void show(int style) {

        DialogPlusBuilder mDialogBuilder = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(false)
                .setOnDismissListener(onDismissListener)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setGravity(style);
        if (mOnClickListener != null) {
            mDialogBuilder.setOnClickListener(mOnClickListener);
        }

        mDialog = mDialogBuilder.create();
        mDialog.show();
    }

    /**
     * A null argument is ignored and keeps the earlier listener.
     */
    public void setOnClickListener(OnClickListener onclickListener) {
        if (onclickListener != null) {
            mOnClickListener = onclickListener;
        }
    }

    /**
     * As with the click listener, null leaves the previous value in place.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        if (listener != null) {
            onDismissListener = listener;
        }

    }


    /**
     * Keeps isAll in step with the checkbox so getIsAll works after the dialog is closed.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isAll = isChecked;
    }

}

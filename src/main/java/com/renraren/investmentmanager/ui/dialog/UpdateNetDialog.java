/*
 * Wraps a DialogPlus popup around a layout inflated once, holding a tip line, a hint line and a
 * right-hand button. The constructor caches the three TextViews, so setText works before or after
 * the popup appears. The click and dismiss listeners are only handed to DialogPlus when show
 * builds the dialog, so they must be set before show. Each show call builds a new DialogPlus
 * around the same ViewHolder and keeps it in mDialog. dismiss assumes show has already run.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;

class UpdateNetDialog {
    private Context mContext;
    private View mDialogView;
    private DialogPlus mDialog;
    private ViewHolder mViewHolder;
    private OnDismissListener onDismissListener;
    private OnClickListener mOnClickListener;
    TextView tipTv;
    TextView hintTv;
    TextView rightButton;
    public UpdateNetDialog(Context context) {
        mContext = context;
        mDialogView = View.inflate(context, R.layout.dialog_update_net, null);
        mViewHolder = new ViewHolder(mDialogView);
        initView();
    }

    private void initView() {
        tipTv = (TextView) mDialogView.findViewById(R.id.tv_tip);
        hintTv = (TextView) mDialogView.findViewById(R.id.tv_hint);
        rightButton = mDialogView.findViewById(R.id.rightButton);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * A null argument is ignored, so any listener set earlier stays in place. A new listener only
     * reaches the popup at the next show.
     */
    public void setOnClickListener(OnClickListener onCLickListener) {
        if (onCLickListener != null) {
            mOnClickListener = onCLickListener;
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        if (onDismissListener != null) {
            this.onDismissListener = onDismissListener;
        }
    }

    public void setText(String tip, String hint, String right) {
        tipTv.setText(tip);
        hintTv.setText(hint);
        rightButton.setText(right);
    }


    /**
     * Same as the two-argument show, but the popup cannot be cancelled.
     */
    public void show(int gravity) {
        show(gravity, false);
    }


    /**
     * cancelable decides whether the back key or a tap outside can close the popup. The content
     * gets 50 dp side margins converted to pixels. A fresh dialog is created on every call and
     * replaces the one dismiss will close.
     */
    public void show(int gravity, boolean cancelable) {
        DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(cancelable)
                .setMargin(SizeUtils.dp2px(50.0F), 0, SizeUtils.dp2px(50.0F), 0)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setGravity(gravity);
        if (mOnClickListener != null) {
            builder.setOnClickListener(mOnClickListener);
        }
        if (onDismissListener != null) {
            builder.setOnDismissListener(onDismissListener);
        }
        mDialog = builder.create();
        mDialog.show();
    }
}

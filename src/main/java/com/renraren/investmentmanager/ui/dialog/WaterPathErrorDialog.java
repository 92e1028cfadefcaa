/*
 * Presents a DialogPlus prompt with tip and hint texts, left and right buttons and an optional
 * close image. The constructor inflates the layout and looks up its views once, so text and the
 * close image can be configured before show. Each show builds a new DialogPlus from the stored
 * holder and click listener, while the dismiss listener is looked up only when dismissal happens.
 * dismiss closes the dialog and adds a success toast when the close image is hidden; dismiss2
 * closes without it.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

public class WaterPathErrorDialog {
    private Context mContext;
    /**
     * Its visibility decides whether dismiss shows the success toast; setCloseVisiable makes it
     * visible and wires its click to dismiss.
     */
    ImageView closeImg;
    TextView tipTv;
    TextView hintTv;
    TextView rightButton;
    TextView leftButton;

    /**
     * Null until the first show and replaced on every show, so dismiss and isShowing act on the
     * most recently built dialog.
     */
    private DialogPlus mDialog;
    private View mDialogView;
    private ViewHolder mViewHolder;
    /**
     * Read only when show builds the dialog, so it must be set before show to take effect.
     */
    private OnClickListener mOnClickListener;
    /**
     * Read at dismissal time rather than at build time, so it can be set or changed after show.
     */
    private OnDismissListener onDismissListener;

    public WaterPathErrorDialog(Context context) {
        mContext = context;
        // Inflated without a parent so DialogPlus can attach it through the ViewHolder.
        mDialogView = View.inflate(context, R.layout.dialog_error_path, null);
        mViewHolder = new ViewHolder(mDialogView);
        initView();
    }

    private void initView() {
        tipTv = mDialogView.findViewById(R.id.tv_tip);
        hintTv = mDialogView.findViewById(R.id.tv_hint);
        rightButton = mDialogView.findViewById(R.id.rightButton);
        leftButton = mDialogView.findViewById(R.id.leftButton);
        closeImg = mDialogView.findViewById(R.id.closeDialog);

    }

    public void dismiss() {
        // The guard turns calls made before show, or after the dialog has already closed, into
        // no-ops.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // When the user closes through the close image, that image is visible, so this toast
            // (path_set_success, 2000 ms, tick icon) is skipped.
            if (closeImg.getVisibility() != View.VISIBLE)
                ToastAndDialogUtils.toast2(ResourceUtils.getStringById(R.string.path_set_success), 2000, R.mipmap.icon_white_tick);
        }
    }

    /**
     * Same guard as dismiss but never shows the toast.
     */
    public void dismiss2() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    public boolean isShowing() {
        // Returns false before the first show.
        if (mDialog != null) return mDialog.isShowing();
        return false;
    }

    public void setCloseVisiable() {
        closeImg.setVisibility(View.VISIBLE);
        // The click routes through dismiss, and since the image is now visible the success toast
        // is skipped.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        // A null listener is ignored, so an existing click listener cannot be cleared through this
        // method.
        if (onClickListener != null) {
            mOnClickListener = onClickListener;
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // Unlike setOnClickListener, null is stored here and disables the forwarding in show's
        // dismiss wrapper.
        this.onDismissListener = onDismissListener;
    }

    /**
     * Views exist from the constructor, so text can be set before or after show.
     */
    public void setText(String tip, String hint, String rightButtonstr) {
        tipTv.setText(tip);
        hintTv.setText(hint);
        rightButton.setText(rightButtonstr);
    }

    public void setleftButtonText(String tip) {
        leftButton.setText(tip);
    }

    public void show(int gravity) {
        // Defaults to non-cancelable, so touching outside or back does not close the dialog.
        show(gravity, false);
    }

    public void show(int gravity, boolean cancelable) {
        // Left and right margins are 50dp each converted to pixels, for example 100 px on a
        // density-2 screen.
        DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(cancelable)
                .setMargin(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setGravity(gravity)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Checking at dismissal time means a listener set after show is still
                        // honoured.
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss(dialog);
                        }
                    }
                });
        if (mOnClickListener != null) {
            builder.setOnClickListener(mOnClickListener);
        }
        // Overwrites mDialog, so later dismiss and isShowing calls target only this new instance.
        mDialog = builder.create();
        mDialog.show();
    }
}

/*
 * Shows the location-service layout as a DialogPlus popup with 50 dp side margins converted to
 * pixels and the standard dialog background. Click and dismiss listeners are stored beforehand and
 * attached when show builds the dialog, and getHintCheck reads the layout's checkbox on demand.
 * Unlike LikeIOSDialog, the one-argument show defaults to not cancelable.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;

public class LocationServiceDialog {
    private Context mContext;
    private View mDialogView;
    private ViewHolder mViewHolder;
    /**
     * Null until show runs; dismiss dereferences it, so dismiss needs a prior show.
     */
    private DialogPlus mDialog;
    private OnClickListener mOnClickListener;
    private OnDismissListener onDismissListener;

    public LocationServiceDialog(Context context) {
        this.mContext = context;
        mDialogView = View.inflate(context, R.layout.dialog_location_service, null);
        mViewHolder = new ViewHolder(mDialogView);
        initView();
    }

    public void dismiss(){

        mDialog.dismiss();
    }
    public void show(int gravity) {
        // Defaults to false, so touching outside or pressing back does not close the dialog.
        show(gravity, false);
    }

    public void show(int gravity, boolean isDismisOutSide) {
        // A new DialogPlus is created on every call, reusing the same content view and its
        // checkbox state.
        DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(isDismisOutSide)
                .setMargin(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0)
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

    private void initView() {
    }



    public void setOnClickListener(OnClickListener onClickListener){
        // Null is ignored and keeps any listener set earlier.
        if (null != onClickListener){
            this.mOnClickListener = onClickListener;
        }
    }

    public boolean getHintCheck(){
        // Reads the live checkbox in the content view, so the value reflects the user's last
        // toggle even after the dialog is dismissed.
        CheckBox cb = mDialogView.findViewById(R.id.check);
        return cb.isChecked();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // Same null rule as setOnClickListener.
        if (null != onDismissListener) {
            this.onDismissListener = onDismissListener;
        }
    }
}

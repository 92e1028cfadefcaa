/*
 * Wraps the same dialog_file_link_set layout in a DialogPlus with no click handling, so it only
 * displays the inflated views. The view and its ViewHolder are created once in the constructor,
 * and each show call builds a new DialogPlus around them with the given gravity.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;

class FileLinkSetDialog {
    private Context mContext;
    private DialogPlus mDialog;
    private View mDialogView;
    private ViewHolder mViewHolder;

    public FileLinkSetDialog(Context context) {
        mContext = context;
        mDialogView = View.inflate(context, R.layout.dialog_file_link_set, null);
        mViewHolder = new ViewHolder(mDialogView);
        initView();
    }

    private void initView() {
    }

    public void show(int gravity) {
        // Not cancelable unless the two-argument form is called with true.
        show(gravity, false);
    }

    public void show(int gravity, boolean cancelable) {
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(cancelable)
                .setGravity(gravity)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .create();
        mDialog.show();
    }

}

/*
 * Non-cancelable download progress dialog built on DialogPlus around a view inflated once in the
 * constructor. The setters find their widgets in that view on each call, so they work before or
 * after show. The click listener is only handed to DialogPlus when show builds the dialog, so it
 * must be set first.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;

public class DownLoadDialog {

    private DialogPlus mDialog;
    private ViewHolder mViewHolder;
    private Context mContext;
    private View mDialogView;
    private OnClickListener mOnClickListener;

    public DownLoadDialog(Context context) {
        this.mContext = context;
        mDialogView = View.inflate(context, R.layout.dialog_file_download, null);
        mViewHolder = new ViewHolder(mDialogView);
    }

    /**
     * Works only after show, since show creates mDialog.
     */
    public void dismiss(){
        mDialog.dismiss();
    }

    public void setDownLoadProgress(int progress){
        ProgressBar progressBar = mDialogView.findViewById(R.id.pb_download);
        TextView tvProgress = mDialogView.findViewById(R.id.tv_progress);
        progressBar.setProgress(progress);
        // Bar and label show the same value; 45 gives "45%".
        tvProgress.setText(progress+"%");
    }

    public void setOkText(String str){
        TextView tvYes = mDialogView.findViewById(R.id.tv_yes);
        tvYes.setText(str);
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        // A null argument is ignored, so a listener cannot be removed once set.
        if (onClickListener != null){
            mOnClickListener = onClickListener;
        }
    }

    public void setTitleColor(int colorId,String title){
        TextView tvTip = mDialogView.findViewById(R.id.tv_tip);
        tvTip.setText(title);
        // colorId goes straight to setTextColor, so it must be a colour value rather than a
        // resource id.
        tvTip.setTextColor(colorId);

    }

    public  void show(int gravity){

        // Builds a new DialogPlus on each call, always non-cancelable, around the same view
        // holder.
        DialogPlusBuilder newDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(false)
                .setContentBackgroundResource(R.drawable.shape_dialog_background )
                .setGravity(gravity);
        if(mOnClickListener != null){
            newDialog.setOnClickListener(mOnClickListener);
        }
        mDialog = newDialog.create();
        mDialog.show();
    }
}

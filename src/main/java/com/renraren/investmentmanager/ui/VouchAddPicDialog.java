/*
 * Shows a non-cancelable DialogPlus whose progress bar advances on its own. show builds and opens
 * the dialog, then starts an RxHelper.interval task that adds 5 to the bar on each tick through
 * setDownLoadProgress. dismiss cancels RxHelper before closing the dialog, and it needs show to
 * have run first, since mDialog is only assigned there.
 */
package com.renraren.investmentmanager.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;

public class VouchAddPicDialog {
    private Context mContext;
    private DialogPlus mDialog;
    private View mDialogView;
    private ViewHolder mViewHolder;
    private OnClickListener mOnClickListener;
    private ProgressBar mPbDownload;

    public VouchAddPicDialog(Context context) {
        this.mContext = context;
        this.mDialogView = View.inflate(context, R.layout.dialog_create_progress, null);
        this.mViewHolder = new ViewHolder(this.mDialogView);
    }

    public void dismiss() {
        RxHelper.cancel();
        this.mDialog.dismiss();
    }

    /**
     * Returns 0 until setDownLoadProgress first looks up the bar, so the first tick starts from 0
     * and sets 5.
     */
    public int getCurrentProgress() {
        if (this.mPbDownload == null) {
            return 0;
        }
        return this.mPbDownload.getProgress();
    }

    /**
     * Caps progress at 99, so the bar never reaches 100 by itself. From 0 at +5 per tick it reads
     * 55 after 11 ticks, when the title switches. The 20th tick computes 100, which is clamped to
     * 99, and it stays there.
     */
    public void setDownLoadProgress(int progress) {
        if (progress >= 100){
            progress = 99;
        }
        if (progress > 50) {
            setTitle(ResourceUtils.getStringById(R.string.the_file_is_being_prepared__please_wait_));
        }

        this.mPbDownload = (ProgressBar) this.mDialogView.findViewById(R.id.pb_download);
        TextView textView = (TextView) this.mDialogView.findViewById(R.id.tv_progress);
        this.mPbDownload.setProgress(progress);
        textView.setText(progress + "%");
    }

    /**
     * A null argument is ignored, so a listener cannot be cleared; it only takes effect if set
     * before show builds the dialog.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.mOnClickListener = onClickListener;
        }
    }

    public void setTitle(String title) {
        ((TextView) this.mDialogView.findViewById(R.id.tv_tip)).setText(title);
    }

    public void show(int gravity) {
        DialogPlusBuilder dialogPlusBuilder = DialogPlus.newDialog(this.mContext).setContentHolder(this.mViewHolder).setCancelable(false).setContentBackgroundResource(R.drawable.shape_dialog_background).setGravity(gravity);

        if (this.mOnClickListener != null) {
            dialogPlusBuilder.setOnClickListener(this.mOnClickListener);
        }
        this.mDialog = dialogPlusBuilder.create();
        this.mDialog.show();

        RxHelper.interval(1 * 1000, () -> {
            setDownLoadProgress((getCurrentProgress() + 5));
        });
    }
}

/*
 * Non-cancelable DialogPlus popup showing a progress bar and a percentage label, used while a PDF
 * is created. The constructor inflates the layout once. show wraps the layout in a new dialog and
 * resets progress to 0. setDownLoadProgress then updates the bar and the label on that same view.
 * A click listener must be set before show to reach the dialog, and dismiss does nothing if show
 * has not run.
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

public class VouchCreatePdfDialog {
        public Context mContext;
        public View mDialogView;
        public DialogPlus mDialog;
        public ViewHolder mViewHolder;
        public OnClickListener mOnClickListener;
        public ProgressBar mPbDownload;

        //构造器加载出整个布局
        public VouchCreatePdfDialog(Context context) {
            mContext = context;
            mDialogView = View.inflate(context, R.layout.dialog_create_fdf_progress, null);
            mViewHolder = new ViewHolder(mDialogView);
        }
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();

            }
        }

    /**
     * Hides the cancel view on the shared layout, so it takes effect whether called before or
     * after show.
     */
    public void setCancelHide(){
        mDialogView.findViewById(R.id.cancel).setVisibility(View.GONE);
    }
        //设置下载进度
        public void setDownLoadProgress(int progress) {
            // Both views are looked up on every call. The value is not clamped here: 45 sets the
            // bar to 45 and the label to "45%".
            mPbDownload = (ProgressBar) mDialogView.findViewById(R.id.pb_download);
            TextView tvProgress = (TextView) mDialogView.findViewById(R.id.tv_progress);
            mPbDownload.setProgress(progress);
            tvProgress.setText(progress + "%");
        }


        public void setOnClickListener(OnClickListener onCLickListener) {
            if (onCLickListener != null) {
                mOnClickListener = onCLickListener;
            }
        }

        /**
         * Sets the tv_tip label to the given string. The argument is used as text, not as a
         * colour.
         */
        public void setTitleColor(String color) {
            TextView tv = (TextView) mDialogView.findViewById(R.id.tv_tip);
            tv.setText(color);

        }

        /**
         * setCancelable(false) means only dismiss or the click listener can close the popup. The
         * progress reset after show makes a reused instance start at 0%.
         */
        public void show(int gravity) {

            DialogPlusBuilder mBuilder = DialogPlus.newDialog(mContext)
                    .setContentHolder(mViewHolder)
                    .setCancelable(false)
                    .setContentBackgroundResource(R.drawable.shape_dialog_background)
                    .setGravity(gravity);
            if (mOnClickListener != null) {
                mBuilder.setOnClickListener(mOnClickListener);
            }
            mDialog = mBuilder.create();
            mDialog.show();
            setDownLoadProgress(0);
        }
    }

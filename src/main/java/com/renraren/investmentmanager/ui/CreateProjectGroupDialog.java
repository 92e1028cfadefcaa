/*
 * Non-cancelable progress dialog whose bar advances by time. show starts a one-second timer that
 * adds 20 to the bar on each tick, and setDownLoadProgress closes the dialog once the value
 * reaches 100. The inflated view is built once in the constructor and reused. The DialogPlus
 * instance and the timer subscription are created only in show, so dismiss needs show to have run
 * first.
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

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreateProjectGroupDialog {
    private DialogPlus mDialog;
    private Context mContext;
    private ViewHolder mViewHolder;
    private OnClickListener mOnClickListener;
    /**
     * Timer subscription from show; it is disposed on dismiss or when progress reaches 100.
     */
    private Disposable subscribe;
    private View mDialogView;
    private ProgressBar mPbDownload;

    public CreateProjectGroupDialog(Context mContext) {
        super();
        this.mContext = mContext;
        this.mDialogView = View.inflate(mContext, R.layout.dialog_create_progress, null);
        this.mViewHolder = new ViewHolder(mDialogView);
        setTitleColor(mContext.getString(R.string.please_wait__the_organization_is_being_created_));
    }

    public void dismiss() {
        // Stops the timer first so no later tick updates a closed dialog; mDialog stays null until
        // show has run.
        if (subscribe != null) subscribe.dispose();
        mDialog.dismiss();
    }

    public int getCurrentProgress() {
        // Returns 0 until setDownLoadProgress has run once, because the bar is looked up there.
        return mPbDownload == null ? 0 : mPbDownload.getProgress();
    }

    //设置加载进度
    public void setDownLoadProgress(int progress) {
        // Values of 100 or more are clamped to 99 and close the dialog. Starting from 0, the ticks
        // give 20, 40, 60 and 80, then 100 becomes 99 and the dialog closes after about five
        // seconds.
        if (progress >= 100) {
            progress = 99;
            if (subscribe != null) subscribe.dispose();
            dismiss();
        }
        // Above 50 the tip is set again to the same text the constructor used.
        if (progress > 50) {
            setTitleColor(mContext.getString(R.string.please_wait__the_organization_is_being_created_));
        }
        mPbDownload = (ProgressBar) mDialogView.findViewById(R.id.pb_download);
        TextView tvProgress = (TextView) mDialogView.findViewById(R.id.tv_progress);
        mPbDownload.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    //设置点击监听
    public void setOnClickListener(OnClickListener onClickListener) {
        // Null is ignored, and the listener is only read in show, so it has to be set before
        // showing.
        if (onClickListener != null)
            this.mOnClickListener = onClickListener;
    }

    //设置提示文字
    public void setTitleColor(String color) {
        // Puts the given string into the tip text view.
        TextView tvTip = (TextView) mDialogView.findViewById(R.id.tv_tip);
        tvTip.setText(color);
    }

    //显示dialog，并每秒推进一次进度
    public void show(int gravity) {
        // A fresh dialog is built on each call, and it cannot be cancelled by the user.
        DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(false)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setGravity(gravity);
        if (mOnClickListener != null) {
            builder.setOnClickListener(mOnClickListener);
        }
        mDialog = builder.create();
        mDialog.show();
        // interval emits on a background scheduler, so observeOn moves each tick to the main
        // thread before views are touched; the first tick comes after one second.
        subscribe = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setDownLoadProgress(getCurrentProgress() + 20);
                    }
                });
    }
}

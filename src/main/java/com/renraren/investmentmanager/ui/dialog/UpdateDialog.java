/*
 * Offers an app update in a centred dialog and downloads and installs the new APK. setData binds
 * the HTML description and decides from the update type whether the close icon appears. It also
 * stores the bean and progress bar that onClick later needs, so it must run first. showDialog
 * styles the window and closes whatever dialog occupies AbstractDialog.topDialog. It then takes
 * that slot and frees it on dismiss. Tapping update shows progress, hides both buttons and
 * downloads to PathConstants.DOWNLOAD_PATH, requesting storage permission first on Android 10 and
 * below. A failed download restores the buttons, and success dismisses and installs.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.permissions.Permission;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UpdateBean;
import com.renraren.investmentmanager.ui.NumberProgressBar;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.zzhoujay.richtext.RichText;

import okhttp3.ResponseBody;

import unnamed.PermissionHelper;

public class UpdateDialog extends AbstractDialog implements View.OnClickListener {

    private UpdateBean data;

    private NumberProgressBar mNumberProgressBar;

    /**
     * Each int code is compared against UpdateBean.type; only FORCE_UPDATE's code is used in this
     * class.
     */
    enum UPDATE_TYPE {
        NO_UPDATE(0, "不用更新"),
        OPTIONAL_UPDATE(1, "可选更新"),
        FORCE_UPDATE(2, "强制更新")
        ;

        private int updateType;
        private String updateDesc;

        UPDATE_TYPE(int updateType, String updateDesc) {
            this.updateType = updateType;
            this.updateDesc = updateDesc;
        }
    }

    public UpdateDialog(@NonNull Context context) {
        super(context);

        setContentView(R.layout.dialog_update);
        // Back and outside taps cannot close it; only iv_close, hidden for forced updates, or a
        // finished download does.
        setCancelable(false);
    }

    public void setData(UpdateBean bean) {
        data = bean;

        TextView tvNewVersion = findViewById(R.id.tv_new_version);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvUpdate = findViewById(R.id.tv_update);
        mNumberProgressBar = findViewById(R.id.numberProgressBar);

        RichText.fromHtml(bean.descr).into(tvNewVersion);
        tvNewVersion.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A forced update hides the close icon so the only way forward is to update.
        if (bean.type == UPDATE_TYPE.FORCE_UPDATE.updateType) {
            findViewById(R.id.iv_close).setVisibility(View.GONE);
        } else {
            findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        }
        ivClose.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
    }

    public void showDialog() {

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.style_dialog);// 添加动画
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 将属性设置给窗体
        WindowManager.LayoutParams wmlp = window.getAttributes();
        wmlp.gravity = Gravity.CENTER;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wmlp);

        // topDialog holds at most one dialog. An earlier one still showing is dismissed before
        // this takes its place, and any exception from that dismissal is only logged.
        Dialog dialog = AbstractDialog.topDialog.get();
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        AbstractDialog.topDialog.set(this);
        // Frees the slot on dismiss so a later dialog does not try to close this one.
        setOnDismissListener(d -> {
            AbstractDialog.topDialog.set(null);
        });

        this.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_update:
                // download apk
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    PermissionHelper.verifyPermissions(getContext(), new PermissionHelper.PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            // 开始进度
                            mNumberProgressBar.setProgress(0);
                            mNumberProgressBar.setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_update).setVisibility(View.GONE);
                            findViewById(R.id.iv_close).setVisibility(View.GONE);

                            // download
                            String fileName = "投行_new_version_" + System.currentTimeMillis() + ".apk";;
                            FileTransferClient.getInstance().load(data.url, new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_PATH, fileName) {
                                @Override
                                public void onError(Throwable e) {
                                    // The update button comes back for a retry, and the close icon
                                    // only for a non-forced update.
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.download_the_new_version_failed__please_try_again));
                                    findViewById(R.id.tv_update).setVisibility(View.VISIBLE);
                                    if (data.type != UPDATE_TYPE.FORCE_UPDATE.updateType) {
                                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void progress(long progress, long total) {
                                    // Converts bytes to a whole percent: 512 of 2048 gives 0.25 ×
                                    // 100 = 25.
                                    mNumberProgressBar.setProgress((int) (progress / (float)total * 100));
                                }

                                @Override
                                public void onSuccess(ResponseBody responseBody) {
                                    // Closes the dialog, then hands the saved file, DOWNLOAD_PATH
                                    // plus "/" plus fileName, to AppUtils for installation.
                                    dismiss();

                                    AppUtils.installApp(PathConstants.DOWNLOAD_PATH + "/" + fileName);
                                }
                            });

                        }
                    }, Permission.Group.STORAGE);
                } else {
                    // 开始进度
                    mNumberProgressBar.setProgress(0);
                    // Same steps as the permission-granted path, minus the permission request.
                    mNumberProgressBar.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_update).setVisibility(View.GONE);
                    findViewById(R.id.iv_close).setVisibility(View.GONE);

                    // download
                    String fileName = "投行_new_version_" + System.currentTimeMillis() + ".apk";;
                    FileTransferClient.getInstance().load(data.url, new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_PATH, fileName) {
                        @Override
                        public void onError(Throwable e) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.download_the_new_version_failed__please_try_again));
                            findViewById(R.id.tv_update).setVisibility(View.VISIBLE);
                            if (data.type != UPDATE_TYPE.FORCE_UPDATE.updateType) {
                                findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void progress(long progress, long total) {
                            mNumberProgressBar.setProgress((int) (progress / (float)total * 100));
                        }

                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            dismiss();

                            AppUtils.installApp(PathConstants.DOWNLOAD_PATH + "/" + fileName);
                        }
                    });
                }
                break;

        }
    }

}

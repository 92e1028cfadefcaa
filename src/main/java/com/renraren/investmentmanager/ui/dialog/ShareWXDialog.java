/*
 * Lets the user share one file, described by a FileShareParams, from a bottom sheet: either as a
 * web link through Umeng's ShareAction, or as the file itself through an ACTION_SEND intent aimed
 * at one fixed activity. The constructor stores the params, and onCreate reads them to fill the
 * file label and icon, so they must be non-null before the dialog is shown. Choosing to send the
 * file closes the sheet. A file over the size limit gets a warning that can fall back to link
 * sharing. Otherwise a cached copy is reused, or the file is downloaded with a progress dialog and
 * shared once its length reaches fileSize.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.FileShareParams;
import com.renraren.investmentmanager.utils.FileMimeUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileUriUtils;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;

import okhttp3.ResponseBody;

public class ShareWXDialog extends Dialog implements View.OnClickListener {
    private final View mInflate;
    private TextView mTv_file_name;
    private FileShareParams mShareParams;
    /**
     * showDownLoadDialog creates this anew on each download; the download callbacks update it and
     * return early while it is null.
     */
    private DownLoadDialog mDownLoadDialog;

    /**
     * Only the content view is inflated and set here; the views inside it are looked up and wired
     * in onCreate.
     */
    public ShareWXDialog(@NonNull Context context, FileShareParams shareParams) {
        super(context, R.style.dialog_bottom_full);
        mInflate = View.inflate(context, R.layout.dialog_share_wx, null);
        setContentView(mInflate);
        init(shareParams);
    }

    /**
     * 下载文件
     */
    private void downLoadFile() {
        // Cached copies live at DOWNLOAD_DIR/<rfsId>/fileName, the same folder and name passed to
        // DownLoadCallback below, so a finished download is found here on the next attempt.
        File file = new File(PathConstants.DOWNLOAD_DIR + mShareParams.rfsId + "/",
            mShareParams.fileName);

        // A file at least fileSize bytes long counts as complete and is shared without
        // downloading. A shorter partial file falls through and is downloaded again: with fileSize
        // 1000 and 600 bytes on disk, a new download starts.
        if (file.exists() && file.length() >= mShareParams.fileSize) {

            LogUtils.e(ResourceUtils.getStringById(R.string.file_already_exists));
            shareFile(file);
            return;
        }

        // The progress dialog and the download start only after a 500 ms timer, the same delay
        // onClick uses before the size warning.
        RxHelper.timer(500, new RxHelper.TimerListener() {
            @Override
            public void doNext() {
                showDownLoadDialog();
                FileTransferClient.getInstance()
                    .load(mShareParams.downLoadUrl, new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_DIR + mShareParams.rfsId + "/",
                            mShareParams.fileName) {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (mDownLoadDialog == null) {
                                return;
                            }
                            // On failure the progress dialog stays open with a red title, the
                            // failure text, a full bar and a relabelled button; that button still
                            // runs the stop-and-dismiss listener from showDownLoadDialog.
                            mDownLoadDialog.setTitleColor(Color.RED, ResourceUtils.getStringById(R.string.download_failed));
                            mDownLoadDialog.setOkText(ResourceUtils.getStringById(R.string.get_it));
                            mDownLoadDialog.setDownLoadProgress(100);
                        }

                        @Override
                        public void progress(long progress, long total) {
                            if (mDownLoadDialog == null) {
                                return;
                            }
                            // Progress is sent as a percentage: 512 of 2048 bytes gives (512 /
                            // 2048f) * 100 = 25.
                            mDownLoadDialog.setDownLoadProgress((int) ((progress / (float) total) * 100));
                        }

                        @Override
                        public void onSuccess(ResponseBody responseBody) {
                            if (mDownLoadDialog == null) {
                                return;
                            }

                            // If the file on disk is still shorter than fileSize, the progress
                            // dialog is left open and nothing is shared.
                            if (file.length() < mShareParams.fileSize) {
                                return;
                            }
                            mDownLoadDialog.dismiss();

                            // The media scan is requested on DOWNLOAD_DIR before the share intent
                            // starts.
                            FileUtils.notifySystemToScan(PathConstants.DOWNLOAD_DIR);
                            shareFile(file);
                        }
                    });
            }
        });
    }

    private void init(FileShareParams shareParams) {
        mShareParams = shareParams;
    }

    /**
     * 显示专属Loading框
     */
    private void showDownLoadDialog() {
        // Attached to the activity AppManager reports as current, not to this dialog's context.
        mDownLoadDialog = new DownLoadDialog(AppManager.getAppManager().currentActivity());
        mDownLoadDialog.setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Only the confirm button reacts: it stops FileTransferClient's transfer and
                // closes the dialog, whether it reads cancel during the download or the
                // acknowledge text after a failure.
                if (view.getId() == R.id.tv_yes) {
                    FileTransferClient.getInstance().stop();
                    dialog.dismiss();
                }
            }
        });
        mDownLoadDialog.setTitleColor(Color.BLACK, ResourceUtils.getStringById(R.string.progress_downloading));
        mDownLoadDialog.setOkText(ResourceUtils.getStringById(R.string.cancel));
        mDownLoadDialog.show(Gravity.CENTER);
    }

    /**
     * 显示超过最大限制的弹窗
     */
    private void showTopDialog() {
        // Confirming this warning falls back to link sharing through shareWX; the other button
        // just closes it.
        LikeIOSDialog likeIOSDialog = new LikeIOSDialog(AppManager.getAppManager().currentActivity(),
            R.layout.dialog_two_button);
        likeIOSDialog.setTitle(
            ResourceUtils.getStringById(R.string.the_maximum_file_size_for_sending_to_wechat_as_a_file_is___currently_the_file_size_is_too_large_please_use_external_links_to_share));
        likeIOSDialog.setOnClickListener((dialog, view) -> {

            switch (view.getId()) {
                case R.id.tv_no:
                    dialog.dismiss();
                    break;
                case R.id.tv_yes:
                    dialog.dismiss();
                    shareWX();
                    break;
                default:
                    break;
            }
        });
        likeIOSDialog.show(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Link sharing closes both this sheet and ShareDialog, records a tracking event, then
            // calls shareWX.
            case R.id.tv_share_friend: //分享给友人
                this.dismiss();
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_yiwenjianfasong);
                ShareDialog.closeShareDialog();
                shareWX();
                break;

            case R.id.tv_share_file: //发送文件
                this.dismiss();
                ShareDialog.closeShareDialog();
                // The limit is 200 * 1024 * 1024 = 209,715,200 bytes. A file of exactly that size
                // still downloads; a larger one gets the warning after 500 ms.
                if (mShareParams.fileSize > (200 * 1024 * 1024)) {
                    RxHelper.timer(500, () -> showTopDialog());

                } else {
                    downLoadFile();

                }
                break;
            case R.id.tv_dismiss:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is anchored to the bottom and stretched to full width; the later setLayout
        // call sets width to MATCH_PARENT and height to wrap content.
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp;
        lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTv_file_name = mInflate.findViewById(R.id.tv_file_name);
        mInflate.findViewById(R.id.tv_share_friend).setOnClickListener(this);
        mInflate.findViewById(R.id.tv_share_file).setOnClickListener(this);
        mInflate.findViewById(R.id.tv_dismiss).setOnClickListener(this);
        // mResID is used both as the icon left of the file name here and as the link thumbnail in
        // shareWX.
        mTv_file_name.setText(mShareParams.fileName);

        Drawable drawable = getContext().getResources().getDrawable(mShareParams.mResID);
        mTv_file_name.setCompoundDrawablePadding(SizeUtils.dp2px(10));
        mTv_file_name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 分享文件
     *
     * @param file 文件
     */
    public void shareFile(File file) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The intent names one fixed activity by package and class. If starting it throws, the
            // catch below shows the client-not-found toast instead.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            shareIntent.setComponent(comp);
            shareIntent.setType("*/*");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                Uri uri = FileUriUtils.file2Uri(file);

                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                shareIntent.setType(FileMimeUtils.getInstance().getMIMEType(file));

                // 给目标应用一个临时授权
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }

            // Started from the dialog's own context; any exception from building or starting the
            // intent ends in the toast below.
            getContext().startActivity(shareIntent);
        } catch (Exception e) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.not_checked_to_wechat_client));
        }
    }

    /**
     * 分享给好友（微信）
     */
    public void shareWX() {
        // The link share uses mUrl, mTitle and mDesc, with mResID compressed as PNG for the
        // thumbnail, and runs from the activity AppManager reports as current.
        UMWeb web = new UMWeb(mShareParams.mUrl);
        web.setTitle(mShareParams.mTitle);
        UMImage resource = new UMImage(getContext(), mShareParams.mResID);
        resource.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(resource);
        web.setDescription(mShareParams.mDesc);
        new ShareAction(AppManager.getAppManager().currentActivity())
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .share();

    }
}

/*
 * Shows the version update dialog. initData asks the view model to check the version, and the
 * updateResult observer stores the returned UpdateBean and renders its HTML description in a
 * scrolling text view. Once a bean has arrived, tapping update downloads the APK from its url to a
 * timestamped file under the download path while showing progress. On success it hands the file to
 * the installer and closes; on error it restores the buttons. Back presses are ignored, so the
 * close button and a finished download are the exits this class provides.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.UpdateBean;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.viewmodel.UpdateDialogViewModel;
import com.zzhoujay.richtext.RichText;

import okhttp3.ResponseBody;

import unnamed.UpdateDialogActivityBinding;
import unnamed.ActivityContract;

/**
 * 版本更新
 */
public class UpdateDialogActivity extends XBaseActivity<UpdateDialogActivityBinding, UpdateDialogViewModel> implements ActivityContract {

    /**
     * Null until updateResult delivers, and the update button does nothing before then.
     */
    public UpdateBean mUpdateBean;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // 检测版本更新
        viewModel.checkAppVersion();

        binding.closeButton.setOnClickListener(view -> {
            finish();
        });

        binding.updateButton.setOnClickListener(view -> {
            if (mUpdateBean == null) return;
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.VISIBLE);
            findViewById(R.id.tv_update).setVisibility(View.GONE);
            findViewById(R.id.iv_close).setVisibility(View.GONE);

            // The millisecond timestamp keeps each download's file name distinct. The same name is
            // reused to install the file.
            final String fileName = "投行_new_version_" + System.currentTimeMillis() + ".apk";
            FileTransferClient.getInstance().load(mUpdateBean.url, new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_PATH, fileName) {
                // Hides the progress bar and brings back the update and close controls, so the
                // user can retry or leave.
                @Override
                public void onError(Throwable e) {
                    ToastUtils2.toast(ResourceUtils.getStringById(R.string.download_the_new_version_failed__please_try_again));
                    binding.progressBar.setVisibility(View.GONE);
                    findViewById(R.id.tv_update).setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                }

                // Percent done is the float ratio times 100, truncated to int. For example, 512 of
                // 2048 bytes gives 25.
                @Override
                public void progress(long currentBytes, long contentLength) {
                    // 进度
                    binding.progressBar.setProgress((int) (((float) currentBytes) / contentLength * 100f));
                }

                // Installs from the same directory and name given to the callback, then closes the
                // dialog.
                @Override
                public void onSuccess(ResponseBody responseBody) {
                    // 下载完成 安装
                    AppUtils.installApp(PathConstants.DOWNLOAD_PATH + "/" + fileName);
                    finish();
                }
            });
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.updateResult.observe(this, updateBean -> {
            mUpdateBean = updateBean;
            RichText.fromHtml(updateBean.descr)
                    .into(binding.descriptionText);
            binding.descriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
        });
    }

    @Override
    public UpdateDialogViewModel initViewModel() {
        final RenrarenViewModelFactory factory =
                RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(UpdateDialogViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_dialog;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * The empty body means back does nothing while this dialog is open.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}

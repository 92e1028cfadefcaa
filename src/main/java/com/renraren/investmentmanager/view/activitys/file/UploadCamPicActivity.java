/*
 * Uploads a photo taken with the camera into a project folder through FileService. initParam
 * copies the target project, folder, document and user fields from the intent extras. initData
 * fills in missing user and organisation ids from the view model and binds the service. When
 * closeEvent fires, the file at camera_path is uploaded at once on Wi-Fi, uploaded after a
 * data-cost prompt on 2G to 5G mobile data, or not uploaded, with a toast, otherwise.
 * onActivityResult either applies a folder picked on another screen through SelectionManager or
 * uploads after the prompt returns result code 301.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.view.services.FlowTipDialog;
import com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel;

import java.io.File;

import unnamed.UploadCamPicBinding;

public class UploadCamPicActivity extends XBaseActivity<UploadCamPicBinding, UploadCamPicViewModel> {

    private String mCamera_path;
    private int mProjId;
    private int mParentId; //上传到哪个文件夹
    private String mAuditProjectId;
    /**
     * Read from the "file_source" extra and passed through to upLoadFile unchanged.
     */
    private int mDocSource;
    private String mFileDesc;
    private String mDocId;
    private String mTitle;
    /**
     * Set in the closeEvent handler and read again in onActivityResult, so the upload after the
     * data-cost prompt sends the same file.
     */
    private File mFile;
    /**
     * The full extras bundle, kept so initData can hand it to viewModel.initFile.
     */
    private Bundle mBundle;
    private int userId;
    private int orgId;
    /**
     * Assigned in onServiceConnected; both upload calls go through it.
     */
    private FileService.FileBinder mBinder;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        //参数中没有时从 viewModel 取用户和机构 id
        if (userId == 0) {
            userId = viewModel.getUserId();
        }
        if (orgId == 0) {
            orgId = viewModel.getOrgId();
        }
        // The bundle saved in initParam is passed on as it is, so initParam must run first.
        viewModel.initFile(mBundle);
        // Starts as the "path_name" extra and is replaced by the chosen folder name after request
        // 141. Its current value is what upLoadFile receives.
        viewModel.placeholderText.set(mTitle);
        bindService(new Intent(this, FileService.class), mServiceConnection, Service.BIND_AUTO_CREATE);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Int extras that are missing read as 0, which is why initData treats a user or org id of
        // 0 as absent.
        mBundle = getIntent().getExtras();
        mCamera_path = mBundle.getString("camera_path");
        mProjId = mBundle.getInt("project_id");
        mParentId = mBundle.getInt("parent_id");
        mAuditProjectId = mBundle.getString("audit_project_id");
        mDocSource = mBundle.getInt("file_source");
        mFileDesc = mBundle.getString("file_desc");
        mDocId = mBundle.getString("file_doc_id");
        mTitle = mBundle.getString("path_name");
        userId = mBundle.getInt("USER_ID");
        orgId = mBundle.getInt("org_id");
        LogUtils.e(mProjId, mParentId);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_uploadcam;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //上传
        viewModel.closeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The path comes from the "camera_path" extra and is turned into a File again on
                // each event.
                mFile = new File(mCamera_path);
                // Files that isFileCanUpload rejects only produce a toast.
                if (FileUtils.isFileCanUpload(mFile)) {
                    boolean mobileData = NetworkUtils.isMobileData();
                    NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
                    LogUtils.d("mobileData = " + mobileData + ",    networkType   = " + networkType);
                    // Counts as Wi-Fi only when the network is reported as not mobile data and the
                    // type is NETWORK_WIFI. For example, mobile data reported with a Wi-Fi type
                    // falls through to the mobile check.
                    if (!mobileData && NetworkUtils.NetworkType.NETWORK_WIFI == networkType) {
                        //wifi 直接上传
                        mBinder.upLoadFile(mFile, mProjId, mParentId, mAuditProjectId, mDocSource, mFileDesc, mDocId, viewModel.placeholderText.get(), 0, "", userId, orgId, DocumentUploadLocation.PHOTO);
                        finish();
                    } else if (mobileData && (NetworkUtils.NetworkType.NETWORK_4G == networkType ||
                            NetworkUtils.NetworkType.NETWORK_5G == networkType ||
                            NetworkUtils.NetworkType.NETWORK_3G == networkType
                            || NetworkUtils.NetworkType.NETWORK_2G == networkType)
                    ) {
                        //2g 3g 4g 5g 提示流量用花费
                        Intent intent = new Intent(UploadCamPicActivity.this, FlowTipDialog.class);
                        // The prompt's answer comes back through onActivityResult, where result
                        // code 301 starts the upload.
                        startActivityForResult(intent, 301);
                    } else {
                        //没联网
                        ToastAndDialogUtils.toast("请连接网络进行文件上传", 1000);
                    }
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that have no Intent are ignored, so neither the folder change nor the upload
        // happens.
        if (data == null) {
            return;
        }
        // Request 141 carries the folder picked on another screen through SelectionManager instead
        // of the Intent. That stored choice is cleared once it has been applied.
        if (requestCode == 141) {
            //返回的当前选择文件夹实体类
            FileBean.ContentBean selectDir = SelectionManager.getInstance().getSelectDir();
            viewModel.placeholderText.set(selectDir.docName);
            mParentId = selectDir.id;
            LogUtils.e(selectDir.auditProjectId + "          ");
            // auditProjectId is turned into a String by concatenating it with "".
            mAuditProjectId = selectDir.auditProjectId + "";
            SelectionManager.getInstance().saveSelectDir(null); //清空缓存
        } else if (resultCode == 301) {
            //流量提示确认后上传
            mBinder.upLoadFile(mFile, mProjId, mParentId, mAuditProjectId, mDocSource, mFileDesc, mDocId, viewModel.placeholderText.get(), 0, "", userId, orgId, DocumentUploadLocation.PHOTO);
            // Result code 301 repeats the Wi-Fi upload call with the file kept in mFile and the
            // current target folder, and the screen closes after the upload has been handed to the
            // service.
            finish();
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public UploadCamPicViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(UploadCamPicViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Undoes the bindService call from initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }
}

/*
 * Uploads a list of local files passed in the intent. initData shows the list through the view
 * model and binds FileService, whose binder is kept once connected and used to queue every upload.
 * On an upload tap, Wi-Fi uploads at once and finishes the page; 2G to 5G mobile data opens
 * FlowTipDialog first and uploads when result code 301 comes back; any other state shows a toast.
 * onActivityResult also applies a chosen project (request 6000) or directory (request 141),
 * setting the view model fields that the upload calls read. The service is unbound in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.file;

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
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.view.services.FlowTipDialog;
import com.renraren.investmentmanager.viewmodel.FileListUploadViewModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileListUploadBinding;

public class FileListUploadActivity extends XBaseActivity<FileListUploadBinding, FileListUploadViewModel> {
    private ArrayList<File> mFileList;
    private SearchProjectBean mSearchProjectBean;
    /**
     * Null until onServiceConnected runs.
     */
    private FileService.FileBinder mMyBinder;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView, mFileList);
        Intent startIntent = new Intent(this, FileService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the binding is released in
        // onDestroy.
        bindService(startIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Unchecked cast; the caller must put an ArrayList of File under "file_name".
        mFileList = (ArrayList<File>) getIntent().getSerializableExtra("file_name");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uploadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
                boolean mobileData = NetworkUtils.isMobileData();
                NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
                LogUtils.d("mobileData = "+mobileData+",    networkType   = "+networkType);

                // Wi-Fi needs both conditions: mobile data reported off and the network type
                // reported as Wi-Fi.
                if (!mobileData && NetworkUtils.NetworkType.NETWORK_WIFI == networkType) {
                    for (int i = 0; i < mFileList.size(); i++) {
                        File file = mFileList.get(i);
                        // Every file goes to the same target: project id, directory id,
                        // uploadCount as a string and projectName, which holds the selected
                        // directory's name, plus the user, org and external-document location.
                        mMyBinder.upLoadFile(file, viewModel.projectId, viewModel.dirId, "" + viewModel.uploadCount, 0,
                                "上传新文件", "", viewModel.projectName.get(), 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.EXTERNAL_DOCUMENT);
                    }
                    finish();
                } else if (mobileData && (
                        NetworkUtils.NetworkType.NETWORK_4G == networkType ||
                                NetworkUtils.NetworkType.NETWORK_5G == networkType ||
                                NetworkUtils.NetworkType.NETWORK_3G == networkType ||
                                NetworkUtils.NetworkType.NETWORK_2G == networkType)) {
                    Intent mIntent = new Intent(FileListUploadActivity.this, FlowTipDialog.class);
                    // Request code 301; the upload itself is triggered by result code 301 in
                    // onActivityResult.
                    startActivityForResult(mIntent, 301);

                } else {
                    // Any other state, such as no network or an unlisted type, only shows the
                    // toast.
                    ToastAndDialogUtils.toast("请连接网络进行文件上传", 1000);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without an Intent is ignored, so a confirmation returned with no data never
        // starts the upload.
        if (data == null) {
            return;
        }
        LogUtils.e(requestCode, resultCode);
        // A newly chosen project resets the directory fields to 0 and clears the directory name,
        // so a directory from the previous project is not reused.
        if (requestCode == 6000) {
            mSearchProjectBean = (SearchProjectBean) data.getSerializableExtra("project_data");
            if (mSearchProjectBean != null) {
                viewModel.dirName.set(mSearchProjectBean.name);
                viewModel.projectId = mSearchProjectBean.id;
                viewModel.projectName.set("");
                viewModel.dirId = 0;
                viewModel.parentDirId = 0;
                viewModel.uploadCount = 0;
            }
        }

        if (requestCode == 141) {
            // The chosen directory is read from the SelectionManager singleton; its docName, id,
            // parentId and auditProjectId fill the target fields. The selection is then cleared so
            // a later read does not find a stale one.
            FileBean.ContentBean selectDir = SelectionManager.getInstance().getSelectDir();
            viewModel.projectName.set(selectDir.docName);
            viewModel.dirId = selectDir.id;
            viewModel.parentDirId = selectDir.parentId;
            viewModel.uploadCount = selectDir.auditProjectId;
            SelectionManager.getInstance().saveSelectDir(null);
        } else if (resultCode == 301) {
            for (int i = 0; i < mFileList.size(); i++) {
                File file = mFileList.get(i);
                mMyBinder.upLoadFile(file, viewModel.projectId, viewModel.dirId, "" + viewModel.uploadCount, 0,
                        "上传新文件", "", viewModel.projectName.get(), 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.EXTERNAL_DOCUMENT);
            }
            finish();
        }
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Works as a direct cast because the returned binder is a FileService.FileBinder.
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onDestroy() {
        // Unbinds before the base teardown, ending the binding made in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public FileListUploadViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FileListUploadViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_filelist_upload;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

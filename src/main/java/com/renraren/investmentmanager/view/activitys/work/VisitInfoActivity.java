/*
 * Shows the details of one visit and lets the user download its attached files through a bound
 * service. initParam reads the visit from the "visit_desc" extra. initData binds FileService, asks
 * the view model to load the company visit data for that visit, and attaches the list adapter to
 * the recycler view. File taps arrive through fileClickEvent and are handed to the service binder
 * for download, except for files flagged as deleted. The service stays bound until onDestroy
 * unbinds it.
 */
package com.renraren.investmentmanager.view.activitys.work;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.CompanyVisitBean;
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VisitInfoViewModel;

import unnamed.ContentViewBinding;

public class VisitInfoActivity extends XBaseActivity<ContentViewBinding, VisitInfoViewModel> {
    /**
     * Assigned only in onServiceConnected. Binding completes asynchronously, so this stays null
     * until the service connection is made.
     */
    private FileService.FileBinder mMyBinder;
    private VisitBean.ListBean mdata;


    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void initData() {
        super.initData();
        // BIND_AUTO_CREATE creates the service if it is not already running; the matching
        // unbindService call is in onDestroy.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
        viewModel.getCompanyVisit(mdata);
        viewModel.setAdapter(binding.recyclerView);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_visit_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        mdata = (VisitBean.ListBean) getIntent().getExtras().getSerializable("visit_desc");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.fileClickEvent.observe(this, new Observer<CompanyVisitBean.FileList>() {
            @Override
            public void onChanged(@Nullable CompanyVisitBean.FileList fileList) {
                // A delFlag of "1" marks the file as deleted, so a toast is shown and no download
                // starts. A null flag or any other value falls through to the download.
                if (fileList.delFlag != null) {
                    if (fileList.delFlag.equals("1")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
                        return;
                    }
                }
                // The download URL is built by formatting fileId into a fixed template. The file's
                // name, ids and type, plus the current user and organisation ids from the view
                // model, are passed along to the service.
                mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s", fileList.fileId), fileList.fileName, fileList.fileId, fileList.rfsId, fileList.fileType, viewModel.getUserId(), viewModel.getOrgId());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
    }

    @Override
    public VisitInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(VisitInfoViewModel.class);
    }
}

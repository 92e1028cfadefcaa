/*
 * Shows the upload list of the transfer screen and reloads it every 1500 ms while the fragment
 * lives. Retry and delete taps arrive as view model events and are forwarded to the FileService
 * binder of the host, which must be a TransferListActivity for the casts to succeed. A retry
 * rebuilds the upload from the stored FileUpLoad record. The polling subscription is kept in
 * mDisposable and disposed in onDestroy.
 */
package com.renraren.investmentmanager.view.fragment.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.view.activitys.file.TransferListActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FileTransferViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentFileTransferBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FileUploadFragment extends XBaseLazyFragment<FragmentFileTransferBinding, FileTransferViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uploadRetryEvent.observe(this, new Observer<FileUpLoad>() {
            @Override
            public void onChanged(@Nullable FileUpLoad fileUpLoad) {
                LogUtils.e("上传发起重试");
                FileService.FileBinder myBinder = ((TransferListActivity) getActivity()).getMyBinder();
                // The upload restarts from the file at the stored local path.
                File file = new File(fileUpLoad.getUpload_file_path());
                // setPdfState is called only for records with a non-zero pdfId, and it runs before
                // the upload restarts.
                if (fileUpLoad.getPdfId() != 0) {
                    viewModel.setPdfState(fileUpLoad);
                }
                // All stored upload fields are passed back unchanged, except uploadLocation, which
                // is converted through DocumentUploadLocation.matchOpCode. Unlike the download
                // retry, the old record is not deleted here.
                myBinder.upLoadFile(file, fileUpLoad.getUpload_file_name(), fileUpLoad.getUpload_projectId(), fileUpLoad.getUpload_parentId(), fileUpLoad.getUpload_auditProjectId(), fileUpLoad.getUpload_docSource(), fileUpLoad.getUpload_file_descript(), fileUpLoad.getUpload_file_docId(), fileUpLoad.getUpload_file_location(), fileUpLoad.getCrmId().intValue(), fileUpLoad.getCrmType(), fileUpLoad.getUserId().intValue(), fileUpLoad.getOrgId().intValue(), DocumentUploadLocation.matchOpCode(fileUpLoad.uploadLocation), true, fileUpLoad.getInterviewSubjectFolder());
            }
        });
        // Deleting an entry asks the binder to stop that upload.
        viewModel.uploadDeletedEvent.observe(this, new Observer<FileUpLoad>() {
            @Override
            public void onChanged(@Nullable FileUpLoad fileUpLoad) {
                ((TransferListActivity)getActivity()).getMyBinder().stopCurrentUpLoad(fileUpLoad);
            }
        });
    }

    private Disposable mDisposable;

    @Override
    public void onDestroy() {
        // Disposing stops the interval, so no reloads run after the fragment is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onLazyLoad() {
        // Passes 0 where the download list passes 1 to the shared view model class.
        viewModel.setAdapter(binding.recyclerView, 0);
        // Loaded once right away, because interval's first tick only comes after 1500 ms.
        viewModel.getUpLoadList();
        Observable.interval(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle that onDestroy needs to stop polling.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Cleared before each reload, so the sections are rebuilt rather than
                        // appended to.
                        viewModel.uploadSections.clear();
                        viewModel.getUpLoadList();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public FileTransferViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(FileTransferViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_file_transfer;
    }


    @Override
    public int initVariableId() {
        return 32;
    }
}

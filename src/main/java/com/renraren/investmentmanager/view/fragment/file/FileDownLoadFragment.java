/*
 * Shows the download list of the transfer screen and reloads it every 1500 ms while the fragment
 * lives. Retry and delete taps arrive as view model events and are handed to the FileService
 * binder of the host, which must be a TransferListActivity for the casts to succeed. The polling
 * subscription is kept in mDisposable and disposed in onDestroy.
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
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.view.activitys.file.TransferListActivity;
import com.renraren.investmentmanager.viewmodel.FileTransferViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentFileTransferBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FileDownLoadFragment extends XBaseLazyFragment<FragmentFileTransferBinding, FileTransferViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A retry starts a new download through the binder. It uses the stored record's url, name,
        // ids, type and location, plus the current user and org ids from the view model. Only
        // after that does it delete the old record through viewModel.delete.
        viewModel.downloadRetryEvent.observe(this, new Observer<FileDownLoadBean>() {
            @Override
            public void onChanged(@Nullable FileDownLoadBean fileDownLoadBean) {
                ((TransferListActivity)getActivity()).getMyBinder().downLoadFile(fileDownLoadBean.getDownload_url()
                        , fileDownLoadBean.getDownload_file_name(), fileDownLoadBean.getDownload_file_docId().intValue(), fileDownLoadBean.getDownload_file_rfsId(), fileDownLoadBean.getDownload_file_docType(), viewModel.getUserId(), viewModel.getOrgId(), fileDownLoadBean.downLoadLocation);
                viewModel.delete(fileDownLoadBean);
            }
        });
        // Deleting an entry asks the service binder to stop that download.
        viewModel.downloadDeletedEvent.observe(this, new Observer<FileDownLoadBean>() {
            @Override
            public void onChanged(@Nullable FileDownLoadBean fileDownLoadBean) {
                LogUtils.e(fileDownLoadBean == null);
                ((TransferListActivity)getActivity()).getMyBinder().stopCurrentDownLoad(fileDownLoadBean);
            }
        });
    }

    private Disposable mDisposable;

    @Override
    public void onDestroy() {
        // Disposing stops the interval. Without it, ticks would keep reloading the list after the
        // fragment is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onLazyLoad() {
        // The same view model class backs both transfer lists. This one passes 1 to setAdapter
        // where the upload list passes 0.
        viewModel.setAdapter(binding.recyclerView, 1);
        // Loaded once right away, because interval's first tick only arrives after 1500 ms.
        viewModel.getDownLoadList();
        Observable.interval(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Sections are cleared before each reload, so the list is rebuilt from
                        // fresh data instead of being added to again.
                        viewModel.downloadSections.clear();
                        viewModel.getDownLoadList();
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

/*
 * Runs the version-history list for one disk document. setAdapter must be called first: it builds
 * versionAdapter over versionList with a header showing the file's icon and name, and setData and
 * the state-view helpers depend on that adapter. setData fetches one page of versions and either
 * replaces the list on refresh or appends to it on load-more, then notifies the adapter and fires
 * the matching completion event. The download and restore buttons on each row raise events
 * carrying that row's bean. reFileVersion restores a chosen version through the repository and
 * fires refreshEvent on success, and so does any FinishListEvent while the bus is registered.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.bean.ReBackFileBean;
import com.renraren.investmentmanager.event.FinishListEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllVersionsParams;
import com.renraren.investmentmanager.params.RestoreVersionParams;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.adapter.FileVersionAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 文件版本的VM
 */
public class DiskFileVersionViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * This same list is handed to FileVersionAdapter in setAdapter and then changed in place with
     * clear and addAll, followed by notifyDataSetChanged.
     */
    public List<FileVersionBean> versionList = new ArrayList<>();
    public SingleLiveEvent<Void> dataLoadedEvent = new SingleLiveEvent<>();//加载完毕
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();//刷新
    /**
     * Fired after each load-more page and also on every error, so a paging spinner can stop.
     */
    public SingleLiveEvent<Void> loadMoreFinishedEvent = new SingleLiveEvent<>();
    /**
     * Fired by reloadCommand; the view decides what reloading means.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();//重新加载
    public SingleLiveEvent<FileVersionBean> downloadEvent = new SingleLiveEvent<>();//下载某一版本文件
    public SingleLiveEvent<FileVersionBean> reloadVersionEvent = new SingleLiveEvent<>();//恢复
    /**
     * Stays null until setAdapter runs; setData's callbacks use it without checking.
     */
    private FileVersionAdapter versionAdapter;
    //重新加载命令
    public BindingCommand reloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reloadEvent.call();
        }
    });

    private Disposable rxBusDisposable;


    public DiskFileVersionViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.document_version));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped view's id picks the event, and the row bean comes from versionList at the
        // given position; taps on any other child view are ignored.
        int id = view.getId();
        if (id == R.id.tv_download) {
            downloadEvent.setValue(versionList.get(position));
        } else if (id == R.id.tv_reload) {
            reloadVersionEvent.setValue(versionList.get(position));

        }
    }

    //恢复文档版本
    public void reFileVersion(FileVersionBean fileVersionBean) {
        // fileVersionBean.docId is a string parsed with Integer.parseInt, so a non-numeric id
        // throws NumberFormatException while the request is being built, before any subscription.
        addSubscribe(model
                .restoreVersion(new RestoreVersionParams(Integer.parseInt(fileVersionBean.docId), fileVersionBean.id))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<ReBackFileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onResult(BaseResponse<ReBackFileBean> fileBeanBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.file_version_restore_successful));
                        // A successful restore fires refreshEvent so the view reloads the list
                        // with the restored version.
                        refreshEvent.call();
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A FinishListEvent on the bus triggers the same refreshEvent as a successful restore.
        rxBusDisposable = RxBus.getDefault().toObservable(FinishListEvent.class)
                .subscribe(new Consumer<FinishListEvent>() {
                    @Override
                    public void accept(FinishListEvent finishList) throws Exception {
                        refreshEvent.call();

                    }
                });

        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }


    @SuppressLint("CheckResult")
    public void setAdapter(RecyclerView rvVersionList, String mFileName, String mFileType, int docId) {

        // The header is inflated with no parent view and later attached as the adapter's header
        // view.
        View inflate = View.inflate(getApplication(), R.layout.item_version_layout, null);
        String resourceName = FileTypeUtils2.getResourceTypeName(mFileType);
        int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(resourceName);
        ImageView ivIcon = (ImageView) inflate.findViewById(R.id.iv_file_type);
        // If the file type resolves to img_message, the icon is loaded with Glide from a download
        // URL: the base URL stored under "base_url_config" followed by "app/rfs/download/" and the
        // docId. For example, docId 42 gives base + "app/rfs/download/42", with img_message as the
        // placeholder, error and fallback image.
        if (resourceByFileType == R.mipmap.img_message) {
            RequestOptions options = new RequestOptions();
            options.centerCrop()
                    .placeholder(R.mipmap.img_message)
                    .error(R.mipmap.img_message)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fallback(R.mipmap.img_message);
            Glide.with(ivIcon.getContext())
                    .load(String.format(com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://files.example/") + "app/rfs/download/%s", docId))
                    .apply(options)
                    .into(ivIcon);
        } else {
            ivIcon.setImageResource(resourceByFileType);
        }
        TextView tvFileName = (TextView) inflate.findViewById(R.id.tv_file_folder_name);
        tvFileName.setText(mFileName);
        // The adapter is created over versionList and stored in the field in one expression; the
        // header, this child-click listener and the creator's user name are then attached to it.
        rvVersionList.setAdapter(versionAdapter = new FileVersionAdapter(R.layout.item_file_version, versionList));
        versionAdapter.addHeaderView(inflate);
        versionAdapter.setOnItemChildClickListener(this);
        versionAdapter.setDiskCreateUser(true, model.getUserName());

    }


    @SuppressLint("CheckResult")
    public void setData(int page, int mDocId, boolean isRefresh, String docName) {
        // RxHelper.rxSchedulerHelper is applied to the request before subscribing; setData uses no
        // loading dialog and relies on the completion events instead.
        addSubscribe(model.allVersions(new AllVersionsParams(page, mDocId, docName))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<List<FileVersionBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both completion events fire on error because this callback does not know
                        // whether a refresh or a load-more failed.
                        dataLoadedEvent.call();
                        loadMoreFinishedEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // When the base observer asks for an error or no-preview view, the
                        // matching state view is set on versionAdapter.
                        showStateError(versionAdapter);
                    }

                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        showNoPreNull(versionAdapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<FileVersionBean>> listBaseResponse) {
                        // A refresh clears the list first, and an empty first page shows the
                        // empty-data state view. A load-more appends even an empty page and only
                        // fires loadMoreFinishedEvent. In both cases data is assumed non-null.
                        if (isRefresh) {
                            //下拉刷新
                            versionList.clear();
                            if (listBaseResponse.data.size() == 0) {
                                dataLoadedEvent.call();
                                showStateDateNull(versionAdapter);
                                versionAdapter.notifyDataSetChanged();
                            } else {
                                versionList.addAll(listBaseResponse.data);
                                versionAdapter.notifyDataSetChanged();
                                dataLoadedEvent.call();
                            }

                        } else {
                            //加载更多
                            versionList.addAll(listBaseResponse.data);
                            versionAdapter.notifyDataSetChanged();
                            loadMoreFinishedEvent.call();
                        }

                    }

                }));
    }
}

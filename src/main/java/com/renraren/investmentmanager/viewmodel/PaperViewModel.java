/*
 * Backs a paper list screen showing one folder level of a project's files. Each getPagerList call
 * passes through the project check and a paper permission check (PagerLoader, then
 * PermissionResultCallback). PagerResultObserver then hands the page to setFileStatus, which asks
 * for every file's audit, lock, link and common status in one call before adding the files to
 * fileList. fileList is shared by reference with the PaperAdapter built in setAdapter, so changes
 * appear after notifyDataSetChanged. The SingleLiveEvents tell the screen when a load ended, came
 * back empty or failed, and when a lock message calls for a refresh.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.view.activitys.file.PapersActivity;
import com.renraren.investmentmanager.view.adapter.PaperAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PaperViewModel extends ProjectBaseViewModel {
    /**
     * Backing list of adapter. setFileStatus replaces it on refresh and appends to it on later
     * pages, and the error and no-permission paths clear it.
     */
    public ArrayList<FileBean.ContentBean> fileList;
    /**
     * 每个文件的操作事件
     */
    public SingleLiveEvent<FileBean.ContentBean> selectedFile;

    public ObservableInt emptyViewVisibility;
    public SingleLiveEvent<Boolean> emptyState;
    public SingleLiveEvent<Boolean> errorState;
    /**
     * Fired when a refresh completes, including an empty one. It fires together with
     * loadFinishedEvent when a load fails or is refused.
     */
    public SingleLiveEvent<Void> loadEmptyEvent;
    public SingleLiveEvent<Void> refreshEvent;
    /**
     * 请求完毕
     */
    public SingleLiveEvent<Void> loadFinishedEvent;
    public BindingCommand hideEmptyAction;
    /**
     * Set by getPagerList and used by the status request in setFileStatus and by the deeper levels
     * opened from the list.
     */
    private int currentProjectId;
    public PaperAdapter adapter;
    private Disposable lockMsgSubscription;

    final DataRepository dataRepository;
    public PaperViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        this.dataRepository = dataRepository;
        fileList = new ArrayList<>();
        selectedFile = new SingleLiveEvent<>();
        emptyViewVisibility = new ObservableInt(View.GONE);
        //空状态事件的UC对象
        emptyState = new SingleLiveEvent<>();
        //错误状态事件的UC对象
        errorState = new SingleLiveEvent<>();
        loadEmptyEvent = new SingleLiveEvent<>();
        refreshEvent = new SingleLiveEvent<>();
        loadFinishedEvent = new SingleLiveEvent<>();
        hideEmptyAction = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                emptyViewVisibility.set(View.GONE);
            }
        });
    }

    /**
     * 设置每个文件的文件权限
     */
    final void setFileStatus(final List<FileBean.ContentBean> content, final boolean isref) {
        // One request covers the whole page. The reply map is keyed by the id as a string, so id
        // 12 is looked up as "12", and files missing from the map keep their own values. A null or
        // empty page makes no request and only fires the event for its kind of load.
        if (content != null && !content.isEmpty()) {
            List<Integer> fileIds = new ArrayList<>();
            for (int i = 0; i < content.size(); i++) {
                fileIds.add(content.get(i).id);
            }
            addSubscribe(dataRepository.docStatusAllPaper(
                    new FileStatesParams(currentProjectId, fileIds))
                    .subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
                        @Override
                        public void onResult(BaseResponse<Map<String, FileStatusBean>> fileStatesBeans) {
                            for (int i = 0; i < content.size(); i++) {
                                FileBean.ContentBean contentBean = content.get(i);
                                FileStatusBean fileStatusBean = fileStatesBeans.data.get("" + contentBean.id);
                                if (fileStatusBean != null) {
                                    contentBean.auditStatus = fileStatusBean.auditStatus;
                                    // The lock flag is stored as "1" or "-1", the same strings
                                    // that PapersViewModel writes for lock messages.
                                    contentBean.lockState = fileStatusBean.lockState ? "1" : "-1";
                                    contentBean.linkStatus = fileStatusBean.linkStatus;
                                    contentBean.commonlyStatus = fileStatusBean.commonlyStatus;
                                }
                            }
                            // The old entries are cleared only after the statuses arrive, so they
                            // stay visible while the request runs.
                            if (isref) {
                                fileList.clear();
                            }
                            fileList.addAll(content);
                            adapter.notifyDataSetChanged();
                            if (isref) {
                                loadEmptyEvent.call();
                            } else {
                                loadFinishedEvent.call();
                            }
                        }
                    }));
        } else {
            if (isref) {
                loadEmptyEvent.call();
            } else {
                loadFinishedEvent.call();
            }
        }
    }
    public String getOrgName() {
        return dataRepository.loadDefaultOrgInfo().orgName;
    }

    /**
     * Each call gets its own PagerLoader carrying its page, parent and refresh flag.
     * currentProjectId is set before the check so the later status request uses this project.
     */
    public void getPagerList(int page, int projectId, int parentId, boolean isRef) {
        currentProjectId = projectId;
        checkHasProjectPre(new PagerLoader(this, projectId, page, parentId, isRef));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        lockMsgSubscription = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(lockEvent -> {
                    refreshEvent.call();
                });
        RxDisposables.add(lockMsgSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(lockMsgSubscription);
    }


    /**
     * Must run before any load result arrives, since setFileStatus and PagerResultObserver call
     * notifyDataSetChanged on adapter.
     */
    public void setAdapter(RecyclerView rvFileList, boolean isJoinProject, boolean isProjectEnd, String projectName) {
        adapter = new PaperAdapter(fileList);
        rvFileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FileBean.ContentBean contentBean = fileList.get(position);
                // Entries with a non-zero docType open another PapersActivity level whose
                // parent_id is this entry's id. A row click on a docType 0 entry does nothing
                // here.
                if (contentBean.docType != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("project_id", currentProjectId);
                    bundle.putInt("parent_id", contentBean.id);
                    bundle.putString("project_title", contentBean.docName);
                    bundle.putBoolean("taske_join_project", isJoinProject);
                    bundle.putBoolean("project_is_end", isProjectEnd);
                    bundle.putString("project_name", projectName);
                    startActivity(PapersActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_file_operation) {
                    // The row index is stored on the entry before it is emitted, so selectedFile
                    // observers receive it along with the entry.
                    fileList.get(position).postions = position;
                    selectedFile.setValue(fileList.get(position));
                }
            }
        });
    }

}

/*
 * Drives a file-picking screen. It loads a folder's files page by page behind a project permission
 * check, merges per-file status flags into them, and shows them in a list or grid adapter. Loading
 * runs queryFile → PermissionUtils.checkProjectPermissions → PermissionCallback → FileSubscriber →
 * setFileStatus → callback. The default callback replaces the adapter data for page 0 and appends
 * it for later pages, so setAdapter must run before the first result arrives. Results and toolbar
 * actions reach the view only through the SingleLiveEvent fields. Between registerRxBus and
 * removeRxBus, bus messages become refreshFileEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.QueryDirBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.QueryDirParams;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.FilePickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FilePickViewModel extends ToolbarViewModel<DataRepository> {


    /**
     * Carries the directory path entries from selectDirPath. It is set to an empty list when the
     * request for the root (parentId 0) fails.
     */
    public SingleLiveEvent<List<SelectDirPathBean.Entry>> dirPathData = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> contentsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> resumeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> pauseEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> loadMoreState = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> refreshFileEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> previewStatus = new SingleLiveEvent<>();

    /**
     * Set to true, and never to false in this class, whenever a load stops with nothing more to
     * add: request errors, empty results, denied permission, or an empty later page.
     */
    public SingleLiveEvent<Boolean> loadingVisible = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> scrollToTopEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> startEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noPreviewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> hasDataEvent = new SingleLiveEvent<>();


    /**
     * Turns every LockMsgBean on the bus into refreshFileEvent, with no duplicate check. It is
     * released in removeRxBus.
     */
    private Disposable lockMsgDisposable;

    public SingleLiveEvent<Void> destroyEvent = new SingleLiveEvent<>();
    //点击列表
    public SingleLiveEvent<FileBean.ContentBean> operationEvent = new SingleLiveEvent<>();
    /**
     * Carries the bean at the tapped row. operationEvent instead carries the bean whose operation
     * icon was tapped.
     */
    public SingleLiveEvent<FileBean.ContentBean> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    public static final int FILE_PICK_CODE = 2060;

    //adapter
    public FilePickAdapter fileAdapter;
    /**
     * Subscription to FileListRefreshEvent. It is registered with RxDisposables when created and
     * removed again in removeRxBus.
     */
    private Disposable rxBusDisposable;

    /**
     * Makes the back, close, search, menu and more icons visible on the toolbar inherited from
     * ToolbarViewModel.
     */
    public FilePickViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
        setSearchVisible(View.VISIBLE);
        setMenuIconVisible(View.VISIBLE);
        setMoreIconVisible(View.VISIBLE);
    }

    /**
     * The server answers with a string that is parsed with Boolean.parseBoolean, so only "true",
     * in any letter case, runs the callback. Any other value, including null, shows the
     * insufficient-space toast, and the callback is never called.
     */
    private void checkOrgSpace(int orgId, int userId, ActionCallback<Void> callback) {
        addSubscribe(model().validOrgSpace(new OrgSpaceParams(orgId, userId)).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> stringBaseResponse) {
                if (Boolean.parseBoolean(stringBaseResponse.data)) {
                    callback.call(null);
                    return;
                }
                FilePickViewModel.this.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
            }
        }));
    }

    /**
     * Fills the audit, link and commonly status of each bean in place from one batched request,
     * then passes the same list to the callback. On a request error the callback is not called;
     * errorEvent fires instead.
     */
    final void setFileStatus(int orgId, int userId, int projectId, List<Integer> highLightList, List<FileBean.ContentBean> contents, ActionCallback<List<FileBean.ContentBean>> callback) {
        if (contents == null || contents.isEmpty()) {
            // A null or empty list skips the request and is handed back unchanged, so callers must
            // handle a null argument.
            callback.call(contents);
            return;
        }

        // Collects the ids in list order so a single request covers the whole page.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < contents.size(); i++) {
            ids.add(contents.get(i).id);
        }
        FileStatesParams params = new FileStatesParams(orgId, userId, projectId, ids);
        addSubscribe(model().docStatusAllDoc(params).subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                errorEvent.call();
                loadingVisible.setValue(true);
            }

            @Override
            public void onResult(BaseResponse<Map<String, FileStatusBean>> stringFileStatusBeanBaseResponse) {
                for (int i = 0; i < contents.size(); i++) {
                    FileBean.ContentBean bean = contents.get(i);
                    // The status map is keyed by the id as a decimal string, so id 42 looks up
                    // "42". Beans without an entry keep their current fields, including highLight.
                    FileStatusBean bean1 = stringFileStatusBeanBaseResponse.data.get("" + bean.id);
                    if (bean1 != null) {
                        bean.auditStatus = bean1.auditStatus;
                        bean.linkStatus = bean1.linkStatus;
                        bean.commonlyStatus = bean1.commonlyStatus;
                        // highLight only changes when a non-empty list is given. For example, with
                        // [7], bean 7 gets true and bean 8 gets false, while a null list leaves
                        // both unchanged.
                        if (highLightList != null && !highLightList.isEmpty()) {
                            bean.highLight = highLightList.contains(bean.id);
                        }
                    }

                }

                callback.call(contents);
            }
        }));

    }
/**
 * @param createBy 文件创建者与当前用户一致，允许该用户操作权限
 */
    public void checkFilePreviewPermission(int orgId, int projectId, int userId, int createBy, ActionCallback<Void> callback) {
        if (createBy == userId) {
            callback.call(null);
            return;
        }

        // For anyone other than the creator, the callback runs only when the project check yields
        // TRUE. False or null silently leaves it uncalled.
        PermissionUtils.checkProjectPermissionFilePreview(this, orgId, projectId, userId, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (Boolean.TRUE.equals(aBoolean))
                    callback.call(null);
            }
        });

    }

    @Override
    protected void onLinkClick() {
        super.onLinkClick();
        startEvent.call();
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        finish();
    }

    /**
     * Reads the organization record synchronously from the repository on the calling thread.
     */
    public String getOrgName(int orgId) {
        return model().loadOrgById(orgId).getOrgName();
    }

    /**
     * A true stored state means the grid is shown: setAdapter uses a list only when this is false.
     */
    public boolean getShowLayout() {
        return model().getShowState();
    }

    public String getUserName() {
        return model().getUserName();
    }

    public String getUserToken(){
        return model().getUserToken();
    }
    /**
     * Emits contentsEvent and records the contents click in the document-bar statistics.
     */
    @Override
    protected void onEditClick() {
        contentsEvent.call();

        BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_CONTENTS.index);
    }

    /**
     * Does not call super; back only emits pauseEvent, so the view decides what happens next.
     */
    @Override
    protected void onBackIconClick() {
        pauseEvent.call();
    }

    @Override
    protected void onSharedClick() {
        resumeEvent.call();
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        destroyEvent.call();
    }


    /**
     * Default loading path. Page 0 replaces the adapter data and fires emptyEvent or hasDataEvent
     * plus loadFinishEvent. Any other page appends and fires loadMoreFinishEvent. It uses
     * fileAdapter directly, so setAdapter must have run first.
     */
    public void queryFile(int orgId, int userId, int projectId, int parentId, int page, List<Integer> highLightList) {
        queryFile(orgId, userId, projectId, parentId, page, highLightList, new ActionCallback<List<FileBean.ContentBean>>() {
            @Override
            public void call(List<FileBean.ContentBean> contentBeans) {
                if (page == 0) {
                    if (contentBeans.isEmpty()) {
                        emptyEvent.call();
                        loadingVisible.setValue(true);
                    } else
                        hasDataEvent.call();
                    fileAdapter.replaceData(contentBeans);
                    loadFinishEvent.call();
                } else {
                    // An empty later page is past the last one, so a file still being located
                    // is not there: locating ends, as on an empty first page.
                    if (contentBeans.isEmpty()) {
                        loadingVisible.setValue(true);
                    }
                    fileAdapter.addData(contentBeans);
                    loadMoreFinishEvent.call();
                }
            }
        });
    }

    /**
     * Checks only PROJECT_FILE. PermissionCallback keeps every argument so it can issue the paged
     * query once the check answers.
     */
    public void queryFile(int orgId, int userId, int projectId, int parentId, int page, List<Integer> highLightList, ActionCallback<List<FileBean.ContentBean>> callback) {

        PermissionUtils.checkProjectPermissions(this, orgId, projectId, userId, new ProjectPermission[]{
                ProjectPermission.PROJECT_FILE,
                }, new PermissionCallback(this,orgId,projectId,userId, parentId, page, highLightList, callback));

    }

    /**
     * The directory query starts only when the permission check yields true. A null callback is
     * allowed: the request still runs and its result is dropped.
     */
    public void queryFileDir(int orgId, int projectId, int userId, int parentId,ActionCallback<List<QueryDirBean.Entry>> callback) {
        PermissionUtils.checkProjectPermissionProjectFile(this,orgId,projectId,userId,true,new ActionCallback<Boolean>() {
            @Override public void call(Boolean aBoolean) {
                if (aBoolean){
                    QueryDirParams dirParams = new QueryDirParams(orgId,userId,projectId,parentId);
                    addSubscribe(model().queryDocDir(dirParams).subscribeWith(new ResultObserver<BaseResponse<List<QueryDirBean.Entry>>>() {
                        @Override
                        public void onResult(BaseResponse<List<QueryDirBean.Entry>> listBaseResponse) {
                            if (callback==null)return;
                            callback.call(listBaseResponse.data);
                        }
                    }));
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The payload is ignored; any lock message simply asks the view to refresh the file list.
        lockMsgDisposable = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(new Consumer<LockMsgBean>() {
                    @Override
                    public void accept(LockMsgBean postEvent) throws Exception {
                        refreshFileEvent.call();
                    }
                });
        rxBusDisposable = RxBus.getDefault()
                .toObservable(FileListRefreshEvent.class)
                .subscribe(new Consumer<FileListRefreshEvent>() {
                    @Override
                    public void accept(FileListRefreshEvent event) throws Exception {
                        // the same event instance is handled only once
                        if (event != lastMessage) {
                            lastMessage = event;
                            refreshFileEvent.call();
                        }
                    }
                });
        RxDisposables.add(rxBusDisposable);
    }
    /**
     * Holds the last FileListRefreshEvent handled, compared by reference, so reposting the same
     * instance does not refresh twice. It is volatile because the bus callback thread is not fixed
     * here.
     */
    private volatile Object lastMessage;

    @Override
    public void removeRxBus() {
        // Calls super first, then removes both bus subscriptions from RxDisposables.
        super.removeRxBus();
        RxDisposables.remove(lockMsgDisposable);
        RxDisposables.remove(rxBusDisposable);
    }

    /**
     * At the root (parentId 0) a failure emits an empty path so the view can still draw. Elsewhere
     * the default error handling runs and dirPathData is not set.
     */
    public void selectDirPath(int orgId, int projectId, int parentId, int userId, int type) {
        SelectDirPathParams params = new SelectDirPathParams(orgId, projectId, parentId, userId, type);
        addSubscribe(model().selectDirPath(params).subscribeWith(new ResultObserver<BaseResponse<List<SelectDirPathBean.Entry>>>() {
            @Override
            public void onError(Throwable e) {
                if (parentId == 0) {
                    dirPathData.setValue(new ArrayList<>());
                } else {
                    super.onError(e);
                }
            }

            @Override
            public void onResult(BaseResponse<List<SelectDirPathBean.Entry>> listBaseResponse) {
                dirPathData.setValue(listBaseResponse.data);
            }
        }));
    }



    /**
     * A no-op command for bindings that need a command but no action.
     */
    public BindingCommand emptyAction = new BindingCommand<String>(() -> {
    });

    /**
     * Picks a linear list when the stored state is false and otherwise a two-column grid, then
     * forwards row and icon taps to itemClickEvent and operationEvent.
     */
    public void setAdapter(SwipeMenuRecyclerView smrProjectList) {
        boolean isList = !model().getShowState();
        smrProjectList.setLayoutManager(isList ? new LinearLayoutManager(smrProjectList.getContext()) : new GridLayoutManager(smrProjectList.getContext(), 2));

        fileAdapter = new FilePickAdapter(isList);
        smrProjectList.setAdapter(fileAdapter);
        //条目单击事件
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                itemClickEvent.setValue(fileAdapter.getData().get(i));
            }
        });

        //子view单击事件
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only the operation icon is handled; taps on other child views are ignored.
                switch (view.getId()) {
                    case R.id.iv_file_operation:
                        operationEvent.setValue(fileAdapter.getItem(i));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void setTitle(String name) {
        setTitleText(name);
    }

    /**
     * Does nothing until setAdapter has created fileAdapter. Each call flips the layout and stores
     * the flipped state.
     */
    public void switchAdapter(RecyclerView smrProjectList) {
        boolean isList = getShowLayout();
        if (fileAdapter != null) {
            smrProjectList.setLayoutManager(isList ? new LinearLayoutManager(smrProjectList.getContext()) : new GridLayoutManager(smrProjectList.getContext(), 2));
            // The new adapter is built over the current data and takes over the old listeners, so
            // the loaded items and the click events survive the switch.
            FilePickAdapter adapter = new FilePickAdapter(isList, fileAdapter.getData());
            smrProjectList.setAdapter(adapter);
            adapter.setOnItemClickListener(fileAdapter.getOnItemClickListener());
            adapter.setOnItemChildClickListener(fileAdapter.getOnItemChildClickListener());
            fileAdapter = adapter;
            // Trace: if the stored state is true, a grid is showing; isList becomes true, a linear
            // layout is set, and false is saved, which setAdapter also reads as a list.
            model().saveShowState(!isList);
            adapter.notifyDataSetChanged();
        }
    }


}

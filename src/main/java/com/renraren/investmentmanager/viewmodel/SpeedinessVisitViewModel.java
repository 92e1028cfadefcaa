/*
 * Drives a list of recently accessed projects, folders and files that is paged from the server.
 * setData must run before listQuickAccess, because it builds the adapter and the skeleton
 * placeholder that the result handlers use. setData builds the adapter over the shared
 * quickAccessList, shows a skeleton placeholder, picks a grid or list layout from the stored show
 * state, and wires the click handlers. listQuickAccess fills that list page by page. A click is
 * routed by docType: a project goes straight to an event, a folder first fetches its audit project
 * id, and a file fetches document info, passes a permission check, and then opens
 * FileDescActivity. Results reach the view only through the SingleLiveEvent fields, and bus events
 * are relayed the same way.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.event.ChangeEvent;
import com.renraren.investmentmanager.event.CommonUseChangedEvent;
import com.renraren.investmentmanager.event.ScreenCallOnEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DocumentDocInfoParams;
import com.renraren.investmentmanager.params.ListQuickAccessParams;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.RecentlyAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SpeedinessVisitViewModel extends FileOperationViewModel {
    /**
     * These three subscriptions are kept in fields so removeRxBus can remove the same references
     * that registerRxBus added.
     */
    private io.reactivex.disposables.Disposable changeEventDisposable;
    private io.reactivex.disposables.Disposable refDocumentEventDisposable;
    private io.reactivex.disposables.Disposable screenCallEventDisposable;
    private RecentlyAdapter recentlyAdapter;
    public SingleLiveEvent<Void> showErrorViewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> fileChangeEvent = new SingleLiveEvent<>();
    /**
     * This one list instance is shared with RecentlyAdapter, so it is cleared and appended in
     * place and never replaced. A refresh empties it, and a load-more page extends it.
     */
    private ArrayList<ListQuickAccessBean> quickAccessList = new ArrayList<>();
    public SingleLiveEvent<Void> refreshCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> commonUseChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> screenCallEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileLocationBean> fileLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ListQuickAccessBean> openProjectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ListQuickAccessBean> auditProjectIdEvent = new SingleLiveEvent<>();
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<FileBean.ContentBean> openFileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ListQuickAccessBean> projectMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> openDirEvent = new SingleLiveEvent<>();
    /**
     * Set from the last item whose document info was fetched through getDocInfo.
     */
    protected int currentProjectId;
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;

    public SpeedinessVisitViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Fetches document info for a folder item and copies its auditProjectId onto the same list
     * item as a string. auditProjectIdEvent then emits that mutated item, not a copy.
     */
    public void getAuditProjectId(ListQuickAccessBean bean) {
        // Numeric ids are turned into strings by concatenation, so a fileUniqueId of 42 is sent as
        // "42".
        DocumentDocInfoParams docInfoParams = new DocumentDocInfoParams(bean.docSource, bean.orgId, "" + bean.fileUniqueId, "" + bean.docId);
        io.reactivex.disposables.Disposable disposable = model.getDocumentDocInfo(docInfoParams).subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResult(BaseResponse<FileBean.ContentBean> listBaseResponse) {
                FileBean.ContentBean contentBean = listBaseResponse.data;
                bean.auditProjectId = String.valueOf(contentBean.auditProjectId);
                auditProjectIdEvent.setValue(bean);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Shows the loading dialog when the request is subscribed and dismisses it when a result
     * arrives. The callback receives the server's content bean after two local fields have been
     * set on it.
     */
    public void getDocInfo(ListQuickAccessBean bean, ActionCallback<FileBean.ContentBean> actionCallback) {
        DocumentDocInfoParams docInfoParams = new DocumentDocInfoParams(bean.docSource, bean.orgId, "" + bean.fileUniqueId, "" + bean.docId);
        io.reactivex.disposables.Disposable disposable = model.getDocumentDocInfo(docInfoParams)
                .doOnSubscribe(disposable1 -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> listBaseResponse) {
                        dismissLoadingDialog();
                        FileBean.ContentBean contentBean = listBaseResponse.data;
                        // The item's common-use flag is turned into an id. A commonlyUsed value of
                        // 0 gives null, and any other value gives the item's own id.
                        contentBean.commonlyStatus = bean.commonlyUsed == 0 ? null : bean.id;
                        currentProjectId = bean.projectId;
                        actionCallback.call(contentBean);
                    }
                });
        addSubscribe(disposable);
    }


    /**
     * 查询最近使用列表
     *
     * @param pageNo     页码
     * @param refresh    是否刷新（为true时清空已有数据）
     * @param doSuffix   文件后缀
     * @param timeSearch 时间筛选
     * @param operation  操作类型
     * @param searchFlag 搜索标记
     * @param docType    文件类型
     */
    public void listQuickAccess(int pageNo, boolean refresh, List<String> doSuffix, Integer timeSearch, List<String> operation,
                                boolean searchFlag, Integer docType) {
        // The page number and the org id are sent as strings, and the third argument is always the
        // fixed value "1".
        ListQuickAccessParams params = new ListQuickAccessParams(String.valueOf(pageNo), String.valueOf(model.getOrgId()),
                "1", doSuffix, timeSearch, operation, searchFlag, docType);
        io.reactivex.disposables.Disposable disposable = model.listQuickAccessData(params).subscribeWith(new ResultObserver<BaseResponse<List<ListQuickAccessBean>>>() {
            // Requires setData to have run first, because skeletonScreen and recentlyAdapter are
            // assigned there. On error the refresh or load-more indicator is ended and the
            // placeholder hidden, and items already loaded are kept.
            @Override
            public void onError(Throwable e) {
                finishRefreshEvent.call();
                refreshCompleteEvent.call();
                if (!refresh) {
                    loadMoreCompleteEvent.call();
                }
                skeletonScreen.hide();
                // Last, so the error view it shows is not removed by refreshCompleteEvent.
                super.onError(e);
            }

            // Keeps the base error-view behaviour and also tells the view through
            // showErrorViewEvent.
            @Override
            public void showErrorView() {
                super.showErrorView();
                showErrorViewEvent.call();
            }

            @Override
            public void onResult(BaseResponse<List<ListQuickAccessBean>> listBaseResponse) {
                finishRefreshEvent.call();
                // On refresh, the list is emptied before the page is appended, so the page
                // replaces the old data. On load-more, the page is added after the existing items.
                // The skeleton placeholder is hidden here only on the refresh path, so after a
                // successful load it stays until a refresh completes.
                if (refresh) {
                    quickAccessList.clear();
                    refreshCompleteEvent.call();
                    skeletonScreen.hide();
                } else {
                    loadMoreCompleteEvent.call();
                }
                quickAccessList.addAll(listBaseResponse.data);
                // The empty check runs on the whole accumulated list, not on the page. A load-more
                // page with no items therefore leaves the empty view hidden when earlier items
                // exist.
                if (CollectionUtils.checkListIsNull(quickAccessList)) {
                    emptyViewVisibility.set(View.VISIBLE);
                } else {
                    emptyViewVisibility.set(View.GONE);
                }
                // A full notify is used because a refresh may have cleared the list, so no
                // item-level change can be described.
                recentlyAdapter.notifyDataSetChanged();
            }
        });
        addSubscribe(disposable);
    }


    /**
     * 校验当前权限
     */
    private void checkFilePreviewPermission(int orgId, int projectId, int userId, int createBy, VoidCallback callback) {
        if (createBy == userId) {
            callback.onCall();
            return;
        }
        PermissionUtils.checkProjectPermissionFilePreview(this, orgId, projectId, userId, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    callback.onCall();
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each bus event is relayed to its SingleLiveEvent without its payload, so the view only
        // learns that something changed.
        changeEventDisposable = RxBus.getDefault().toObservable(ChangeEvent.class)
                .subscribe(new Consumer<ChangeEvent>() {
                    @Override
                    public void accept(ChangeEvent changeEvent) throws Exception {
                        fileChangeEvent.call();
                    }
                });
        refDocumentEventDisposable = RxBus.getDefault().toObservable(CommonUseChangedEvent.class)
                .subscribe(new Consumer<CommonUseChangedEvent>() {
                    @Override
                    public void accept(CommonUseChangedEvent refDocumentEvent) throws Exception {
                        commonUseChangedEvent.call();
                    }
                });
        screenCallEventDisposable = RxBus.getDefault().toObservable(ScreenCallOnEvent.class)
                .subscribe(new Consumer<ScreenCallOnEvent>() {
                    @Override
                    public void accept(ScreenCallOnEvent screenCallOnEvent) throws Exception {
                        screenCallEvent.call();
                    }
                });
        // Registered after all three subscriptions exist. removeRxBus removes these same three
        // stored references.
        RxDisposables.add(changeEventDisposable);
        RxDisposables.add(refDocumentEventDisposable);
        RxDisposables.add(screenCallEventDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(changeEventDisposable);
        RxDisposables.remove(refDocumentEventDisposable);
        RxDisposables.remove(screenCallEventDisposable);
    }

    /**
     * 设置是否常用
     */
    public void setCommonUseOrNot(int projectId, int commonlyUsed, String name, int docSource, String id) {
        ProjectCommonUsedOrNotParams params = new ProjectCommonUsedOrNotParams(projectId, commonlyUsed, name, docSource, id);
        io.reactivex.disposables.Disposable disposable = model.setProjectCommonUsedOrNot(params).subscribeWith(new ResultObserver<Object>() {
            @Override
            public void onResult(Object o) {
                commonUseChangedEvent.call();
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Builds a new adapter on every call, which replaces the previous click listeners. The stored
     * show state picks the layout: true gives a two-column grid, the grid skeleton layout, and a
     * grid-mode adapter; false gives a linear list with the row skeleton layout.
     */
    public void setData(RecyclerView rvList, boolean isChangeAdapter) {
        if (model.getShowState()) {
            rvList.setLayoutManager(new GridLayoutManager(TouHangApplication.sContext, 2));
        } else {
            rvList.setLayoutManager(new LinearLayoutManager(TouHangApplication.sContext));
        }
        recentlyAdapter = new RecentlyAdapter(model.getShowState(), 1, quickAccessList);
        rvList.setAdapter(recentlyAdapter);
        // The placeholder is shown at once. It is hidden by a refresh result, by a request error,
        // or right below when isChangeAdapter is true.
        skeletonScreen = Skeleton.bind(rvList)
                .adapter(recentlyAdapter)
                .load(model.getShowState() ? R.layout.layout_skeleton_glide : R.layout.layout_skeleton_view)
                .shimmer(true)
                .angle(20)
                .color(R.color.colorWhite)
                .duration(3000)
                .show();
        recentlyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Handles the "more" icon in both the grid item layout and the list item layout.
            if (id == R.id.grid_file_more || id == R.id.iv_file_more) {
                ListQuickAccessBean quickAccessBean = quickAccessList.get(position);
                // Items whose recentOperationFileStatus is 1 get no "more" action. The same status
                // selects the chat location when a file is opened by a plain click.
                if (quickAccessBean.recentOperationFileStatus == 1) {
                    return;
                }
                if (quickAccessBean.docType == FILE_TYPE.PROJECT.type) {
                    //项目
                    projectMoreEvent.setValue(quickAccessBean);
                }
                if (quickAccessBean.docType == FILE_TYPE.DIR.type || quickAccessBean.docType == FILE_TYPE.FILE.type) {
                    // Folders and files fetch document info first. Their fields are then
                    // overwritten from the list item, so names, ids and common-use status come
                    // from the quick-access record rather than the server reply.
                    getDocInfo(quickAccessBean, new ActionCallback<FileBean.ContentBean>() {
                        @Override
                        public void call(FileBean.ContentBean contentBean) {
                            contentBean.docName = quickAccessBean.name;
                            contentBean.projectName = quickAccessBean.projectName;
                            contentBean.type = quickAccessBean.doSuffix;
                            contentBean.projectId = quickAccessBean.projectId;
                            contentBean.orgId = quickAccessBean.orgId;
                            contentBean.docId = "" + quickAccessBean.docId;
                            contentBean.docSource = quickAccessBean.docSource;
                            contentBean.docType = quickAccessBean.docType;
                            contentBean.id = quickAccessBean.fileUniqueId;
                            contentBean.commonlyStatus = quickAccessBean.commonlyUsed == 0 ? null : quickAccessBean.id;
                            contentBean.projectEndFlag = quickAccessBean.projectEndFlag;
                            // delAllow and lockState are set to the fixed values 1 and "-1" for
                            // every item opened from this menu.
                            contentBean.delAllow = 1;
                            contentBean.lockState = "-1";
                            if (contentBean.docType == FILE_TYPE.FILE.type) {
                                openFileEvent.setValue(contentBean);
                            } else if (contentBean.docType == FILE_TYPE.DIR.type) {
                                openDirEvent.setValue(contentBean);
                            }
                        }
                    });
                }
            }
        });


        // Set when the layout is swapped over data already in quickAccessList. The placeholder is
        // hidden at once so it does not cover those rows; otherwise it stays until listQuickAccess
        // returns.
        if (isChangeAdapter) {
            skeletonScreen.hide();
        }
        recentlyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is reported to statistics before routing, for every item type.
                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPREVIEW_QUICKACCESS_DOC_DRI_PRO.index);
                ListQuickAccessBean quickAccessBean = quickAccessList.get(position);
                if (quickAccessBean.docType == FILE_TYPE.PROJECT.type) {
                    // The project id is stored in the repository before openProjectEvent fires.
                    model.saveProjectId(quickAccessBean.projectId);
                    openProjectEvent.setValue(quickAccessBean);
                }
                if (quickAccessBean.docType == FILE_TYPE.DIR.type) {
                    getAuditProjectId(quickAccessBean);
                }
                if (quickAccessBean.docType == FILE_TYPE.FILE.type) {
                    getDocInfo(quickAccessBean, new ActionCallback<FileBean.ContentBean>() {
                        @Override
                        public void call(FileBean.ContentBean contentBean) {
                            contentBean.type = quickAccessBean.doSuffix;
                            Bundle bundle = new Bundle();
                            // The location is chosen in order. Status 1 gives CHAT. Otherwise
                            // docSource 0 gives FILE, and any other source gives PAPER. For
                            // example, status 0 with docSource 2 gives PAPER.
                            FileLocation fileLocation = quickAccessBean.recentOperationFileStatus == 1 ? FileLocation.CHAT : quickAccessBean.docSource == 0 ? FileLocation.FILE : FileLocation.PAPER;
                            bundle.putSerializable("file_location", fileLocation);
                            bundle.putSerializable("file_desc", contentBean);
                            bundle.putString("DOCTYPE", contentBean.type);
                            bundle.putString("file_doc_id", contentBean.docId);
                            bundle.putString("rfs_id", contentBean.rfsId);
                            bundle.putString("USER_TOKEN", model.getUserToken());
                            bundle.putInt("USER_ID", model.getUserId());
                            bundle.putString("file_name", contentBean.docName);
                            bundle.putLong("file_size", contentBean.docSize);
                            bundle.putInt("file_source", contentBean.docSource);
                            bundle.putInt("project_id", contentBean.projectId);
                            // The bundle is built first, but the activity starts only if the
                            // permission check passes. The check uses the repository's org id and
                            // user id, the list item's project id, and the server's createBy.
                            checkFilePreviewPermission(model.getOrgId(), quickAccessBean.projectId, model.getUserId(), contentBean.createBy, new VoidCallback() {
                                @Override
                                public void onCall() {
                                    startActivity(FileDescActivity.class, bundle);
                                }
                            });
                        }
                    });
                }
            }
        });
        // Makes a freshly built adapter draw whatever quickAccessList already holds, for example
        // after the layout is switched.
        recentlyAdapter.notifyDataSetChanged();
    }
}

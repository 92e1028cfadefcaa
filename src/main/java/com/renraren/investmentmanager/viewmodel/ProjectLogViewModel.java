/*
 * Backs the project log list screen. It owns the logs list that ProjectLogAdapter draws and
 * exposes SingleLiveEvents the view observes to stop indicators, react to permissions, filters,
 * menu tabs and row child clicks. Logs are loaded by getProjectLog, filterLog or
 * getProjectLogLastUse. getProjectLog takes either the all-projects path or the project path
 * through ProjectCheckCallback, filterLog pages by the id of the last item, and loaded items pass
 * through isShowTime for sorting and date headers. setAdapter must run before any load result
 * arrives, because the result handlers call logAdapter directly. The class also opens detail and
 * new-log screens, exports logs and marks logs read.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FilterLogBean;
import com.renraren.investmentmanager.bean.MenuBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.log.FilterLog;
import com.renraren.investmentmanager.event.LogReloadEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ExportLog;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.SearchLogParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.log.NewLogActivity;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;
import com.renraren.investmentmanager.view.adapter.ProjectLogAdapter;
import com.renraren.investmentmanager.view.adapter.ProjectTabLogAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ProjectLogViewModel extends ProjectBaseViewModel implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The same instance is handed to ProjectLogAdapter in setAdapter, so every handler mutates it
     * in place and then notifies the adapter instead of assigning a new list.
     */
    public ArrayList<ProjectLogBean.ListBean> logs = new ArrayList<>();
    /**
     * Fired when a refresh finishes or fails, so the view can stop its pull-to-refresh indicator.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * Fired for each LogReloadEvent received from RxBus in registerRxBus.
     */
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    /**
     * Fired when a load-more page finishes or fails.
     */
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    /**
     * Set by checkHasAllPre, either from the overview permission check or directly to true.
     */
    public SingleLiveEvent<Boolean> permissionEvent = new SingleLiveEvent<>();
    /**
     * Its current value is read in gotoLog to decide is_show_all.
     */
    public SingleLiveEvent<FilterLog> filterEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MenuBean> menuSelectEvent = new SingleLiveEvent<>();
    ProjectLogAdapter logAdapter;
    public ProjectTabLogAdapter tabAdapter;
    /**
     * Set in setAdapter; when true, clicks and consumeProjectLog never mark items read, and
     * gotoLog sends is_show_all as false.
     */
    private boolean isNewLog;//是否是最新日志
    public SingleLiveEvent<ProjectLogBean.ListBean> itemChildClickEvent = new SingleLiveEvent<>();
    public ResultObserver<BaseResponse<ProjectLogBean>> logObserver;
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable rxBusDisposable;
    /**
     * Stored by checkHasAllPre and forwarded to the detail screen as "type".
     */
    private String loadType;
    private boolean loaded = false;
    /**
     * Both fields are remembered from the last getProjectLog call; gotoLog forwards logMenuType,
     * and exportLogToProject checks permission against projectId.
     */
    private String logMenuType;
    private int projectId;

    private final DataRepository repository;
    public ProjectLogViewModel(@NonNull Application application,
                               DataRepository model) {
        super(application, model);
        this.repository = model;
    }

    /**
     * An empty or null type needs the asynchronous overview permission check, while any other type
     * grants access at once; either way the answer reaches the view through permissionEvent.
     */
    public void checkHasAllPre(String type, int projectId) {
        loadType = type;
        showLoadingDialog();
        if (TextUtils.isEmpty(type)) {
            //验证权限，总-项目日志
            PermissionUtils.checkProjectPermissionProjectLogOverview(this, repository.getOrgId(), projectId, repository.getUserId(), false, new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean hasPre) {
                    permissionEvent.setValue(hasPre);
                }
            });
        } else {
            permissionEvent.setValue(true);
        }
    }

    public void checkProjectPrem(int projectId, ProjectPermission permission, VoidCallback callback) {
        // Only an explicit true runs the callback; null or false does nothing here.
        PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), projectId, getUserId(), new ProjectPermission[]{permission}, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean hasPre) {
                if (hasPre != null && hasPre) {//有权限
                    callback.onCall();
                }
            }
        });
    }

    /**
     * Refresh, or a load-more on an empty list, sends a null cursor; otherwise the last item's id
     * is the cursor. For example, logs ending with id 42 make the request carry 42, and since
     * isShowTime sorts newest first, that item is the oldest shown.
     */
    public void filterLog(FilterLog filterLog, String type, boolean isRefresh) {
        SearchLogParams params;
        if (isRefresh) {
            params = new SearchLogParams(getOrgId(), getUserId(), null, filterLog);
        } else if (logs.isEmpty()) {
            params = new SearchLogParams(getOrgId(), getUserId(), null, filterLog);
        } else {
            ProjectLogBean.ListBean bean = logs.get(logs.size() - 1);
            params = new SearchLogParams(getOrgId(), getUserId(), bean.id, filterLog);
        }
        // type is parsed as a long for sourceType; a null or non-numeric type such as "abc"
        // throws, is ignored, and leaves sourceType as SearchLogParams set it.
        try {
            params.data.sourceType = Long.parseLong(type);
        } catch (Exception e) {
        }
        addSubscribe(repository
                .listProjectLog(params)
                .subscribeWith(new ResultObserver<BaseResponse<FilterLogBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefresh) {
                            refreshEvent.call();
                        } else {
                            loadMoreEvent.call();
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<FilterLogBean> listBaseResponse) {
                        if (isRefresh) {
                            logs.clear();
                            // A refresh accepts a null or empty list and shows the empty-data
                            // state with logs already cleared.
                            if (listBaseResponse.data.list == null || listBaseResponse.data.list.size() == 0) {
                                showStateDateNull(logAdapter);
                            } else {
                                logs.addAll(listBaseResponse.data.list);
                                isShowTime(logs);
                            }
                            refreshEvent.call();
                        } else {
                            // A load-more skips a null or empty page but still re-sorts and fires
                            // loadMoreEvent.
                            if (!CollectionUtils.isEmpty(listBaseResponse.data.list)) {
                                logs.addAll(listBaseResponse.data.list);
                            }
                            isShowTime(logs);
                            loadMoreEvent.call();
                        }
                        // Runs after every result path, including the empty refresh, so the
                        // adapter always reflects the cleared or extended list.
                        logAdapter.notifyDataSetChanged();
                    }
                }));
    }

    public void getProjectLog(int page, int projectId, String logMenuType, final boolean isRefresh, Integer befor, int scrollDirection) {
        // Both are stored before branching so later calls to gotoLog and exportLogToProject use
        // the latest values.
        this.projectId = projectId;
        this.logMenuType = logMenuType;
        GetProjectLogListParams params;
        // The menu type is sent only when it is non-empty; otherwise the constructor without it is
        // used.
        if (TextUtils.isEmpty(logMenuType)) {
            params = new GetProjectLogListParams(page, projectId, befor, scrollDirection);
        } else {
            params = new GetProjectLogListParams(page, projectId, logMenuType, befor, scrollDirection);
        }

        // projectId 0 calls getMyProjectLogAll directly with no project permission chain. Any
        // other id goes through checkHasProjectPre, ProjectCheckCallback and the log permission
        // check before ProjectLogListObserver receives the page.
        if (projectId == 0) {
            addSubscribe(repository
                    .getMyProjectLogAll(params)
                    .subscribeWith(new ResultObserver<BaseResponse<ProjectLogBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshEvent.call();
                            loadMoreEvent.call();
                        }

                        @Override
                        public void showErrorView() {
                            super.showErrorView();
                            // logs is cleared before the state view is shown, so old rows are not
                            // left under the error or no-permission state.
                            logs.clear();
                            showStateError(logAdapter);
                        }

                        @Override
                        public void showNoPreView() {
                            super.showNoPreView();
                            logs.clear();
                            showNoPreNull(logAdapter);
                        }

                        @Override
                        public void onResult(BaseResponse<ProjectLogBean> projectLogBeanBaseParams) {
                            if (isRefresh) {
                                logs.clear();
                                // Same rules as the observer path: an empty refresh shows the
                                // empty state without an adapter notify, and data.list is expected
                                // to be non-null.
                                if (projectLogBeanBaseParams.data.list.size() == 0) {
                                    refreshEvent.call();
                                    showStateDateNull(logAdapter);
                                } else {
                                    logs.addAll(projectLogBeanBaseParams.data.list);
                                    isShowTime(logs);
                                    logAdapter.notifyDataSetChanged();
                                    refreshEvent.call();
                                }
                            } else {
                                logs.addAll(projectLogBeanBaseParams.data.list);
                                isShowTime(logs);
                                logAdapter.notifyDataSetChanged();
                                loadMoreEvent.call();
                            }
                        }
                    }));
        } else {
            checkHasProjectPre(new ProjectCheckCallback(this, projectId, params, isRefresh));
        }
    }


    //最近使用的日志
    public void getProjectLogLastUse() {
        // Loads the recently used logs as one unpaged list: a success always replaces logs and
        // ends with refreshEvent, and an error clears logs and fires both events.
        addSubscribe(repository
                .getProjectLogForReuse()
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectLogBean.ListBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        logs.clear();
                        refreshEvent.call();
                        loadMoreEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showStateError(logAdapter);
                    }

                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        showNoPreNull(logAdapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<ProjectLogBean.ListBean>> projectLogBeanBaseParams) {
                        logs.clear();
                        if (CollectionUtils.isEmpty(projectLogBeanBaseParams.data)) {
                            refreshEvent.call();
                            showStateDateNull(logAdapter);
                        } else {
                            logs.addAll(projectLogBeanBaseParams.data);
                            isShowTime(logs);
                            logAdapter.notifyDataSetChanged();
                            refreshEvent.call();
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is marked read and its isReadCount raised only locally, and only that row is
        // redrawn, before the detail screen opens.
        ProjectLogBean.ListBean log = logs.get(position);
        if (!log.isRead && !isNewLog) {//只有未读才需要更新
            log.isRead = true;
            log.isReadCount++;
            adapter.notifyItemChanged(position);
        }
        gotoLog(log);
    }

    public void gotoLog(ProjectLogBean.ListBean log) {
        FilterLog value = filterEvent.getValue();
        Bundle bundle = new Bundle();
        bundle.putInt("log_id", log.id);
        bundle.putInt("project_id", log.projectId);
        bundle.putInt("org_id", repository.getOrgId());
        bundle.putBoolean("is_new", isNewLog);
        bundle.putString("title", log.logTitle);
        bundle.putString("log_menu_type", logMenuType);
        // is_show_all is true only when no filter is active and the list is not in newest-log
        // mode. For example, an active filter gives false, isNewLog true gives false, and neither
        // gives true.
        bundle.putBoolean("is_show_all", (value != null && value.isHasFilter()) || isNewLog ? false : true);
        bundle.putString("type", loadType);
        startActivityForResult(ProjectLogDescActivity.class, 117, bundle);
    }

    /**
     * Sorts newest first by comparing createTime strings, so the order is chronological only if
     * those strings sort that way as text. The first item always shows a header, and each later
     * item shows one only when its DateUtils.getCurrTime text differs from the previous item's.
     * For example, texts A, A, B give the flags true, false, true.
     */
    public void isShowTime(List<ProjectLogBean.ListBean> logs) {
        //根据日志时间大小，重新排序
        Collections.sort(logs, new Comparator<ProjectLogBean.ListBean>() {
            @Override
            public int compare(ProjectLogBean.ListBean o1, ProjectLogBean.ListBean o2) {
                return o2.createTime.compareTo(o1.createTime);
            }
        });
        for (int i = 0; i < logs.size(); i++) {
            ProjectLogBean.ListBean listBean = logs.get(i);
            String currTime = DateUtils.getCurrTime(DateUtils.logsStrToDate(listBean.createTime));
            if (i == 0) {
                listBean.isShowTime = true;
                continue;
            }
            ProjectLogBean.ListBean listBean1 = logs.get(i - 1);
            String preTime = DateUtils.getCurrTime(DateUtils.logsStrToDate(listBean1.createTime));
            if (!TextUtils.equals(currTime, preTime)) {
                listBean.isShowTime = true;
            } else {
                listBean.isShowTime = false;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only forwards the tapped item; the observing view decides what the child click does.
        itemChildClickEvent.setValue(logs.get(position));
    }

    public void createNewLog(boolean isProject, String name, int projectId) {
        // Inside a project, the new-log screen opens only after PROJECT_ADD_LOG is granted and
        // receives the project name and id; outside a project it opens without extras.
        if (isProject) {//在项目中创建
            checkProjectPrem(projectId, ProjectPermission.PROJECT_ADD_LOG, new VoidCallback() {
                @Override
                public void onCall() {
                    Bundle bundle = new Bundle();
                    bundle.putString("project_name", name);
                    bundle.putInt("project_id", projectId);
                    startActivity(NewLogActivity.class, bundle);
                }
            });
        } else {
            startActivity(NewLogActivity.class);
        }
    }

    /**
     * Exports one log as a spreadsheet named with today's date in yyyyMMdd format into
     * PathConstants.DOWNLOAD_DIR. createTime gets ":00" appended, so it is expected without
     * seconds. The project id comes from the SPUtils store "RD_SP_NAME", not from the projectId
     * field.
     */
    public void exportLog(ProjectLogBean.ListBean bean) {
        List<ExportLog> logList = new ArrayList<>();
        logList.add(new ExportLog(bean.copyerName, bean.createTime + ":00",
                bean.typeName, bean.content, bean.projectName));
        String fileName = "[项目日志" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "].xls";
        showLoadingDialog();
        FileTransferClient.getInstance().exportProjectLog(logList,
                repository.getUserToken(), repository.getUserId(),
                SPUtils.getInstance("RD_SP_NAME").getInt("project_id")
                , new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_DIR, fileName) {
                    @Override
                    public void onError(Throwable t) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.project_log_export_attachment_failed));
                    }

                    @Override
                    public void onSuccess(ResponseBody path) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.project_log_export_attachment_successful));
                    }

                    // Progress is not shown; only the loading dialog covers the transfer.
                    @Override
                    public void progress(long currentBytes, long totalBytes) {

                    }
                });
    }

    public void exportLogToProject(ProjectLogBean.ListBean bean) {
        // The permission is checked against the projectId field from the last getProjectLog call,
        // while the export itself uses the bean's own projectId.
        PermissionUtils.checkProjectPermissionProjectLogRelation(this, getOrgId(), projectId, getUserId(), new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean has) {
                if (has != null && has) {//有权限
                    addSubscribe(repository
                            .exportLogToProject(new ExportLogToProjectParams(bean.id,
                                    bean.projectId, bean.createBy, bean.copyerName, bean.createTime + ":00",
                                    bean.typeName, bean.content, bean.projectName))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onResult(BaseResponse<String> stringBaseResponse) {
                                    dismissLoadingDialog();
                                    toast(ResourceUtils.getStringById(R.string.export_sucessfully__please_go_to_the_project_file_to_view));
                                }
                            }));
                }
            }
        });
    }

    /**
     * Sends the same export parameters as exportLogToProject to the work endpoint, with no
     * permission check first.
     */
    public void exportLogToProjectForWork(ProjectLogBean.ListBean bean) {
        addSubscribe(repository
                .exportLogToProjectForWork(new ExportLogToProjectParams(bean.id,
                        bean.projectId, bean.createBy, bean.copyerName, bean.createTime + ":00",
                        bean.typeName, bean.content, bean.projectName))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> stringBaseResponse) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.export_sucessfully__please_go_to_the_project_file_to_view));
                    }
                }));
    }


    /**
     * 将列表中已读的日志标记为已读并刷新界面，新日志不处理。
     *
     * @param consumes 已读列表
     */
    public void consumeProjectLog(List<Integer> consumes) {
        // isSet limits the work to one full adapter refresh, done only when at least one row
        // changed. Duplicate ids in consumes are harmless, because isRead is already true after
        // the first match.
        boolean isSet = false;
        for (ProjectLogBean.ListBean listBean : logs) {
            // contains on a List scans it, so the cost grows with the size of logs times the size
            // of consumes.
            if (consumes.contains(listBean.id)) {
                if (!listBean.isRead && !isNewLog) {//只有未读才需要更新
                    listBean.isRead = true;
                    listBean.isReadCount++;
                    isSet = true;
                }
            }
        }
        if (isSet) {
            logAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each LogReloadEvent on the default bus becomes reloadEvent, so the view decides how to
        // reload.
        rxBusDisposable = RxBus.getDefault().toObservable(LogReloadEvent.class)
                .subscribe(new Consumer<LogReloadEvent>() {
                    @Override
                    public void accept(LogReloadEvent event) throws Exception {
                        reloadEvent.call();
                    }
                });
        // Registered in RxDisposables so removeRxBus can take out this same subscription.
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    public void setAdapter(RecyclerView rvLogList, boolean isNewLog, int projectId) {
        // isNewLog is set before the adapter is built, because the adapter receives the same flag.
        this.isNewLog = isNewLog;
        // The adapter wraps the shared logs list; the projectId parameter goes only to the adapter
        // and does not change the projectId field.
        rvLogList.setAdapter(logAdapter = new ProjectLogAdapter(R.layout.item_project_log, logs, isNewLog, projectId));
        logAdapter.setOnItemChildClickListener(this);
        logAdapter.setOnItemClickListener(this);
    }

    public void setTabAdapter(RecyclerView rvList, List<MenuBean> data) {
        rvList.setAdapter(tabAdapter = new ProjectTabLogAdapter(R.layout.adapter_project_tab_log, data));
        // Single selection: each tap emits the tapped MenuBean on menuSelectEvent, then sets
        // isSelect true only for that index and false for all others in data, which the adapter
        // also draws.
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                menuSelectEvent.setValue(data.get(i));
                for (int j = 0; j < data.size(); j++) {
                    MenuBean menuBean = data.get(j);
                    if (j == i) {
                        menuBean.isSelect = true;
                    } else {
                        menuBean.isSelect = false;
                    }
                    tabAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}

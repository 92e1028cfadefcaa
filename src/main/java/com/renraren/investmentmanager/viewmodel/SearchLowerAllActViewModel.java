/*
 * Runs a keyword search over files, papers or project logs, either under one parent id or across a
 * list of organisation project ids. initAdapter must run first: it fixes searchType and binds a
 * list adapter. Each getData overload then routes by that type to a paged request whose rows
 * replace fileList or logList on refresh or are appended on load-more, with keyword matches
 * wrapped in a colored font tag. File and paper pages are appended only after a second request
 * fills in their statuses. Results reach the view through SingleLiveEvent fields, while RxBus
 * subscriptions refresh the list, apply lock messages to loaded files and forward the global
 * search box's text and touches.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.bean.OrgAndProjectBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.bean.SwitchBean;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.LOG_SCROLL_DIRECTION;
import com.renraren.investmentmanager.event.FinishListEvent;
import com.renraren.investmentmanager.event.SearchInteractionEvent;
import com.renraren.investmentmanager.event.SearchTextEvent;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ExportLogToProjectParams;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.GlobalSearchFileAllParams;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.OrgAndProjectParams;
import com.renraren.investmentmanager.params.OrgSpaceParams;
import com.renraren.investmentmanager.params.ProjectLogQueryParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.file.FilesActivity;
import com.renraren.investmentmanager.view.activitys.file.PapersActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;
import com.renraren.investmentmanager.view.adapter.FileAdapter;
import com.renraren.investmentmanager.view.adapter.PaperAdapter;
import com.renraren.investmentmanager.view.adapter.ProjectOldLogAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Also serves as the item click listener of whichever adapter initAdapter creates, so onItemClick
 * reads the same searchType and lists as the loaders.
 */
public class SearchLowerAllActViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subTitleText = new ObservableField<>();
    /**
     * Starts as the grey parsed from the hex text; being an ObservableInt, bound views follow any
     * later set.
     */
    public ObservableInt textColor = new ObservableInt(Color.parseColor("#606266"));
    /**
     * Created by initAdapter and null before it; every callback below that redraws or sets a state
     * on it relies on initAdapter having run.
     */
    private BaseQuickAdapter adapter;
    /**
     * Backing list for both the file and the paper adapter; which one reads it depends on
     * searchType, and clicks index into it by adapter position.
     */
    private List<FileBean.ContentBean> fileList = new ArrayList<>();
    /**
     * Backing list for the log adapter; positions from log row clicks and the more button index
     * straight into it.
     */
    private List<ProjectLogBean.ListBean> logList = new ArrayList<>();
    /**
     * Holds search_file, search_paper or search_log. It is set only by initAdapter and switched on
     * by both getData overloads and onItemClick, so a switch before initAdapter meets null and
     * throws NullPointerException.
     */
    private String searchType;
    /**
     * Set through seteProjectName and copied into the file and paper detail bundles.
     */
    private String projectName;
    /**
     * Written only by the scoped getData and 0 until then; used in detail and folder bundles,
     * status requests, lock message matching and createNewDir.
     */
    private int projectId;
    private Disposable finishListDisposable;
    private Disposable lockMsgDisposable;
    /**
     * Set by initAdapter; when false, backCommand posts SharedInstanceEvent before finishing.
     */
    private boolean isTask;
    public SingleLiveEvent<Void> searchEvent = new SingleLiveEvent<>();
    /**
     * Marks the end of a refresh: fired after a first page loads, on an empty first page and on
     * errors.
     */
    public SingleLiveEvent<Void> loadSuccessEvent = new SingleLiveEvent<>();
    /**
     * Asks the view to reload; fired on FinishListEvent and after a folder is created.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * Fired after a load-more page is appended, when a later page comes back empty and on errors,
     * so it ends any load-more attempt, not only failed ones.
     */
    public SingleLiveEvent<Void> loadFailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    /**
     * These three carry the row whose operation or more button was tapped, set from the child
     * click listener in initAdapter.
     */
    public SingleLiveEvent<FileBean.ContentBean> fileOperationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> paperOperationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ProjectLogBean.ListBean> logMoreEvent = new SingleLiveEvent<>();
    // Used by SearchLowerFragment, the file, paper and log tab of the global search.
    public SingleLiveEvent<Void> hideMenuEvent = new SingleLiveEvent<>();
    /**
     * Used only by the global search path, which drives the view's own empty and error views
     * instead of the adapter state helpers.
     */
    public SingleLiveEvent<Boolean> showEmptyViewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showErrorViewEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> searchTextEvent = new SingleLiveEvent<>();
    private Disposable searchTextDisposable;
    private Disposable interactionDisposable;
    /**
     * Back posts SharedInstanceEvent unless the screen was opened as a task, then closes;
     * closeCommand only closes.
     */
    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!isTask){
                RxBus.getDefault().post(new SharedInstanceEvent());
            }

            finish();
        }
    });
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            searchEvent.call();
        }
    });

    public SearchLowerAllActViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //按关键字查询文件
    private void getFileLowerByKeyWord(int page, String keyWord, boolean isRef, String categoryId, String filterTime, int parentId) {
        // A categoryId of "-1" means no category filter and leaves docSourceId empty; any other
        // value is sent unchanged.
        String docSourceId = "";
        if (!TextUtils.equals("-1", categoryId)) {
            docSourceId = categoryId;
        }


        String timeFrom = "";
        String timeTo = "";

        // filterTime must hold the R.string.to separator with a day on each side: text A,
        // separator, B becomes A 00:00:00 and B 23:59:59, so the whole last day is inside the
        // range. With no filter both bounds stay empty strings before conversion.
        if (!TextUtils.isEmpty(filterTime)) {
            String[] time = filterTime.split(ResourceUtils.getStringById(R.string.to));
            timeFrom = time[0] + " 00:00:00";
            timeTo = time[1] + " 23:59:59";
        }


        // Sends page, parentId, keyword, the range in millis and the category; the observer below
        // handles both a first-page refresh and a load-more.
        addSubscribe(model.queryFile(new QueryFileParams(page, parentId, "", keyWord, TimeUtils.string2Millis(timeFrom), TimeUtils.string2Millis(timeTo), docSourceId))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Firing both events stops whichever spinner is running, since the error
                        // path does not know whether a refresh or a load-more was in progress.
                        loadSuccessEvent.call();
                        loadFailEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showStateError(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> response) {
                        dismissLoadingDialog();
                        // On refresh the old rows go first. A non-empty page is appended only
                        // later by setFileStatus, once statuses return, so this redraw shows an
                        // empty list in between and loadSuccessEvent fires a second time when the
                        // rows arrive.
                        if (isRef) {
                            fileList.clear();
                            if (response.data.content.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                setFileStatus(response.data.content, keyWord, isRef);
                            }
                            loadSuccessEvent.call();
                            adapter.notifyDataSetChanged();
                        } else {
                            // Load-more keeps the existing rows and lets setFileStatus append the
                            // page and fire loadFailEvent.
                            setFileStatus(response.data.content, keyWord, isRef);
                        }
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // An empty first page shows the empty state; an empty later page only ends
                        // the load-more.
                        if (page == 1) {
                            showStateDateNull(adapter);
                        } else {
                            loadFailEvent.call();
                        }
                    }
                }));
    }

    /**
     * Same filters and refresh or append flow as getFileLowerByKeyWord, but through queryPager,
     * whose params call takes one string fewer, and with setPaperStatus appending rows; it
     * overrides no showDataNullView.
     */
    private void getPaperLowerByKeyWord(int page, String keyWord, boolean isRef, String categoryId, String filterTime, int parentId) {
        String docSourceId = "";
        if (!TextUtils.equals("-1", categoryId)) {
            docSourceId = categoryId;
        }


        String timeFrom = "";
        String timeTo = "";

        if (!TextUtils.isEmpty(filterTime)) {
            String[] time = filterTime.split(ResourceUtils.getStringById(R.string.to));
            timeFrom = time[0] + " 00:00:00";
            timeTo = time[1] + " 23:59:59";
        }


        addSubscribe(model.queryPager(new QueryFileParams(page, parentId, keyWord, TimeUtils.string2Millis(timeFrom), TimeUtils.string2Millis(timeTo), docSourceId))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        loadSuccessEvent.call();
                        loadFailEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showStateError(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> response) {
                        dismissLoadingDialog();
                        if (isRef) {
                            fileList.clear();
                            // Here the cleared list is redrawn before the page is checked, while
                            // the file path redraws after.
                            adapter.notifyDataSetChanged();
                            if (response.data.content.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                setPaperStatus(response.data.content, keyWord, isRef);
                            }
                            loadSuccessEvent.call();
                        } else {
                            setPaperStatus(response.data.content, keyWord, isRef);
                        }
                    }
                }));
    }

    //查询日志
    private void getLogLowerByKeyWord(int page, String keyWord, boolean isRef, String logType, int parentId) {
        // An empty log type falls back to "1".
        if (TextUtils.isEmpty(logType)) {
            logType = "1";
        }

        // Requests one page of the parent's logs of that type in the DOWN scroll direction,
        // filtered by the keyword.
        addSubscribe(model.getProjectLogList(new GetProjectLogListParams(page, parentId, logType, null, LOG_SCROLL_DIRECTION.DOWN.index, keyWord))
                .subscribeWith(new ResultObserver<BaseResponse<ProjectLogBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadSuccessEvent.call();
                        loadFailEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // An error clears the loaded logs so the error state is not shown over
                        // stale rows.
                        logList.clear();
                        showStateError(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectLogBean> response) {
                        dismissLoadingDialog();
                        if (isRef) {
                            logList.clear();
                            if (response.data.list.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                // Logs need no status round trip, so highlighting and appending
                                // happen right here.
                                for (int i = 0; i < response.data.list.size(); i++) {
                                    ProjectLogBean.ListBean bean = response.data.list.get(i);
                                    // Pattern.quote makes the keyword literal and
                                    // Matcher.quoteReplacement keeps a $ or backslash in it from
                                    // being read as a group reference: for keyword a+b, content x
                                    // a+b y becomes x <font color='#0061A9'>a+b</font> y. Matching
                                    // is case-sensitive and covers every occurrence.
                                    bean.highlightName = bean.content.replaceAll(Pattern.quote(keyWord), Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                    logList.add(bean);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            loadSuccessEvent.call();
                        } else {
                            for (int i = 0; i < response.data.list.size(); i++) {
                                ProjectLogBean.ListBean bean = response.data.list.get(i);
                                bean.highlightName = bean.content.replaceAll(Pattern.quote(keyWord), Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                                logList.add(bean);
                            }
                            adapter.notifyDataSetChanged();
                            // After a later page is appended, the load-more is closed with
                            // loadFailEvent, as in the file paths.
                            loadFailEvent.call();
                        }
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        if (page == 1) {
                            logList.clear();
                            showStateDateNull(adapter);
                        } else {
                            loadFailEvent.call();
                        }
                    }
                }));
    }

    /**
     * Scoped search: remembers parentId as projectId for later detail, status and lock handling,
     * then routes by searchType. For files and papers switchBean gives the category and
     * switchBean2 the range text; for logs switchBean.switchId is the log type and switchBean2 is
     * not read.
     */
    public void getData(int page, String keyWord, boolean isRef, SwitchBean switchBean, SwitchBean switchBean2, int parentId) {
        projectId = parentId;
        switch (searchType) {
            case "search_file":
                getFileLowerByKeyWord(page, keyWord, isRef, switchBean.switchId, switchBean2.switchTxt, parentId);
                break;
            case "search_paper":
                getPaperLowerByKeyWord(page, keyWord, isRef, switchBean.switchId, switchBean2.switchTxt, parentId);
                break;
            case "search_log":
                getLogLowerByKeyWord(page, keyWord, isRef, switchBean.switchId, parentId);
                break;
        }
    }

    //初始化
    public void initAdapter(RecyclerView rvList, String searchType, boolean isTask) {
        this.isTask = isTask;
        this.searchType = searchType;
        switch (searchType) {
            case "search_file":
                adapter = new FileAdapter(fileList);
                break;
            case "search_paper":
                adapter = new PaperAdapter(fileList);
                break;
            case "search_log":
                adapter = new ProjectOldLogAdapter(R.layout.item_old_project_log, logList);
                break;
        }

        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child buttons map their adapter position straight into the backing list; the
                // operation button feeds the file or the paper event according to searchType, so
                // the view can tell which menu to open.
                switch (view.getId()) {
                    case R.id.iv_log_more:
                        logMoreEvent.setValue(logList.get(position));
                        break;
                    case R.id.iv_file_operation:
                        // Reads the field through the outer this, because initAdapter's parameter
                        // of the same name would otherwise be captured.
                        if (SearchLowerAllActViewModel.this.searchType.equals("search_file")) {
                            fileOperationEvent.setValue(fileList.get(position));
                        } else if (SearchLowerAllActViewModel.this.searchType.equals("search_paper")) {
                            paperOperationEvent.setValue(fileList.get(position));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds the detail bundle for a file: document and stream ids, the user's token and id, size,
     * source, FILE as location, the bean itself and the remembered project, never marked as
     * ending. The unused Void parameter lets it be passed as an ActionCallback<Void> lambda after
     * the permission check.
     */
    void openFileDetail(FileBean.ContentBean bean, Void unused) {
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", bean.type);//资料类型

        bundle.putString("file_doc_id", bean.docId);//文件id
        bundle.putString("rfs_id", bean.rfsId);//文件流id

        bundle.putString("USER_TOKEN", model.getUserToken());//用户token
        bundle.putInt("USER_ID", model.getUserId());//用户id
        bundle.putString("file_name", bean.docName);//文件名

        bundle.putLong("file_size", bean.docSize);//文件大小
        bundle.putInt("file_source", bean.docSource);//文件来源

        bundle.putSerializable("file_location", FileLocation.FILE);

        bundle.putSerializable("file_desc", bean);//详情

        bundle.putString("project_name", projectName);//项目名

        bundle.putInt("project_id", projectId);//项目id
        bundle.putBoolean("project_is_end", false);//扫尾中项目


        // Only the file variant passes a title, taken from the parent folder name.
        bundle.putString("title", bean.parentName);
        startActivity(FileDescActivity.class, bundle);
    }

    /**
     * Same bundle as openFileDetail, with PAPER as location and no title.
     */
    void openPaperDetail(FileBean.ContentBean bean, Void unused) {
        Bundle bundle = new Bundle();
        bundle.putString("DOCTYPE", bean.type);//资料类型
        bundle.putString("file_doc_id", bean.docId);//文件id
        bundle.putString("rfs_id", bean.rfsId);//文件流id
        bundle.putString("USER_TOKEN", model.getUserToken());//用户token
        bundle.putInt("USER_ID", model.getUserId());//用户id
        bundle.putString("file_name", bean.docName);//文件名
        bundle.putLong("file_size", bean.docSize);//文件大小
        bundle.putInt("file_source", bean.docSource);//文件来源
        bundle.putSerializable("file_location", FileLocation.PAPER);
        bundle.putSerializable("file_desc", bean);//详情
        bundle.putString("project_name", projectName);//项目名
        bundle.putInt("project_id", projectId);//项目id
        bundle.putBoolean("project_is_end", false);//扫尾中项目


        startActivity(FileDescActivity.class, bundle);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each branch first guards against an empty list, so a click that lands after a refresh
        // cleared the rows does not index into it.
        switch (searchType) {
            case "search_file":
                if (fileList.isEmpty()) {
                    return;
                }
                FileBean.ContentBean contentBean = fileList.get(position);
                // A docType of 0 opens the detail screen once preview rights are confirmed; any
                // other docType opens the folder list with this row's id as parent_id.
                if (contentBean.docType == 0) {

                    checkFilePreviewPermission(contentBean.createBy, unused -> openFileDetail(contentBean, unused));

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("project_id", projectId);//项目id
                    bundle.putInt("parent_id", contentBean.id);//父级id
                    bundle.putString("project_title", contentBean.docName);//项目名称
                    // audit_project_id goes out as a String here but as an int in the paper
                    // branch.
                    bundle.putString("audit_project_id", contentBean.auditProjectId + "");
                    bundle.putInt("file_source", contentBean.docSource);
                    startActivity(FilesActivity.class, bundle);
                }
                break;
            case "search_paper":
                if (fileList.isEmpty()) {
                    return;
                }
                FileBean.ContentBean contentBean2 = fileList.get(position);
                if (contentBean2.docType == 0) {

                    // checkUserPre applies the same creator shortcut and preview check as
                    // checkFilePreviewPermission.
                    checkUserPre(contentBean2.createBy, unused -> openPaperDetail(contentBean2, unused));

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("project_id", projectId);//项目id
                    bundle.putInt("parent_id", contentBean2.id);//父级id
                    bundle.putString("project_title", contentBean2.docName);//项目名称
                    bundle.putInt("audit_project_id", contentBean2.auditProjectId);
                    startActivity(PapersActivity.class, bundle);
                }
                break;
            case "search_log":
                if (logList.isEmpty()) {
                    return;
                }
                // Logs open without a permission check; the bundle takes the log's own projectId
                // rather than the field, with comment_id 0 and log_type 1.
                ProjectLogBean.ListBean bean = logList.get(position);

                Bundle bundle = new Bundle();
                bundle.putBoolean("is_new", false);
                bundle.putBoolean("is_show_all", false);
                bundle.putInt("log_id", bean.id);
                bundle.putInt("org_id", getOrgId());
                bundle.putInt("project_id", bean.projectId);
                bundle.putString("title", bean.logTitle);
                bundle.putInt("comment_id", 0);
                bundle.putInt("log_type", 1);
                startActivity(ProjectLogDescActivity.class, bundle);

                break;
        }
    }

    /**
     * Calls back only when a callback was given and the response carries data.
     */
    public void getOrgAndProjectDetail(int orgId, int projectId, ActionCallback<OrgAndProjectBean> callback) {
        addSubscribe(model.getOrgNameAndProjectName(new OrgAndProjectParams(orgId, projectId)).subscribeWith(new ResultObserver<BaseResponse<OrgAndProjectBean>>() {
            @Override
            public void onResult(BaseResponse<OrgAndProjectBean> response) {
                if (callback != null && response.data != null) {
                    callback.call(response.data);
                }
            }
        }));
    }

    public String getOrgName() {
        //默认组织名
        return model.loadDefaultOrgInfo().orgName;
    }

    public void seteProjectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        finishListDisposable = RxBus.getDefault().toObservable(FinishListEvent.class)
                .subscribe(new Consumer<FinishListEvent>() {
                    @Override
                    public void accept(FinishListEvent finishList) throws Exception {
                        refreshEvent.call();
                    }
                });

        lockMsgDisposable = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(new Consumer<LockMsgBean>() {
                    @Override
                    public void accept(LockMsgBean lockMsgBean) throws Exception {
                        // Lock messages apply only when both org and project match; in the global
                        // search projectId keeps whatever value it had, 0 if the scoped getData
                        // never ran.
                        if (getOrgId() == lockMsgBean.content.data.orgId && projectId == lockMsgBean.content.data.projectId) {
                            if (lockMsgBean.content.data.unLock != null && !lockMsgBean.content.data.unLock.isEmpty()) {
                                // Applied in the order unlock, lock, edit unlock, edit lock, so an
                                // id in several lists ends with the last one's state. Unlock lists
                                // write "-1" and lock lists "1"; the plain lists clear lockType
                                // with null while the edit lists set the online-doc lock status.
                                lockOrUnLockFiles(lockMsgBean.content.data.unLock, "-1", null);
                            }

                            if (lockMsgBean.content.data.lock != null && !lockMsgBean.content.data.lock.isEmpty()) {
                                lockOrUnLockFiles(lockMsgBean.content.data.lock, "1", null);
                            }

                            if (lockMsgBean.content.data.editUnLock != null && !lockMsgBean.content.data.editUnLock.isEmpty()) {
                                lockOrUnLockFiles(lockMsgBean.content.data.editUnLock, "-1", DocLockType.ONLINE_DOC.lockStatus);
                            }

                            if (lockMsgBean.content.data.editLock != null && !lockMsgBean.content.data.editLock.isEmpty()) {
                                lockOrUnLockFiles(lockMsgBean.content.data.editLock, "1", DocLockType.ONLINE_DOC.lockStatus);
                            }

                        }
                    }
                });
        RxDisposables.add(finishListDisposable);
        RxDisposables.add(lockMsgDisposable);
        // The global search box hands its text to the tabs and closes their filter panels when
        // touched.
        searchTextDisposable = RxBus.getDefault().toObservable(SearchTextEvent.class)
                .subscribe(event -> searchTextEvent.setValue(event.searchText));
        interactionDisposable = RxBus.getDefault().toObservable(SearchInteractionEvent.class)
                .subscribe(event -> hideMenuEvent.call());
        RxDisposables.add(searchTextDisposable);
        RxDisposables.add(interactionDisposable);
    }

    @Override
    public void removeRxBus() {
        // Takes out the same four disposables registered above.
        super.removeRxBus();
        RxDisposables.remove(finishListDisposable);
        RxDisposables.remove(lockMsgDisposable);
        RxDisposables.remove(searchTextDisposable);
        RxDisposables.remove(interactionDisposable);
    }

    /**
     * Unlike the upload, download and preview checks there is no creator shortcut; nextCallback
     * runs with null only for a true answer, and a false or null one drops it silently.
     */
    public void checkFileCreatePermission(ActionCallback<Void> nextCallback) {
        PermissionUtils.checkProjectPermissionFileCreate(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean param) {
                if (param != null && param) {
                    nextCallback.call(null);
                }
            }
        });
    }

    /**
     * Boolean.parseBoolean yields true only for the text true in any letter case, so null or any
     * other reply counts as no space and shows the toast.
     */
    public void checkOrgSpace(int orgId, int query_size, ActionCallback<Void> nextCallback) {
        addSubscribe(model.validOrgSpace(new OrgSpaceParams(orgId, query_size)).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                boolean isHas = Boolean.parseBoolean(response.data);
                if (isHas) {
                    nextCallback.call(null);
                } else {
                    toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
                }
            }
        }));
    }

    /**
     * The item's creator passes at once without a server check; anyone else needs the project
     * upload permission, and a false or null answer drops nextCallback silently.
     */
    public void checkFileUploadPermission(int createBy, ActionCallback<Void> nextCallback) {
        if (createBy == model.getUserId()) {
            nextCallback.call(null);
            return;
        }
        PermissionUtils.checkProjectPermissionFileUpload(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean param) {
                if (param != null && param) {
                    nextCallback.call(null);
                }
            }
        });
    }

    /**
     * Same shape as the upload check, against the download permission.
     */
    public void checkFileDownloadPermission(int createBy, ActionCallback<Void> nextCallback) {
        if (createBy == model.getUserId()) {
            nextCallback.call(null);
            return;
        }
        PermissionUtils.checkProjectPermissionFileDownload(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean param) {
                if (param != null && param) {
                    nextCallback.call(null);
                }
            }
        });
    }

    /**
     * Same effect as checkFilePreviewPermission, written with a lambda; paper row clicks use it.
     */
    public void checkUserPre(int createBy, ActionCallback<Void> nextCallback) {
        if (createBy == model.getUserId()) {
            nextCallback.call(null);
            return;
        }
        PermissionUtils.checkProjectPermissionFilePreview(this, getOrgId(), getProjectId(), getUserId(), (Boolean param) -> {
            if (param != null && param) {
                nextCallback.call(null);
            }
        });
    }

    /**
     * File row clicks use this before opening details.
     */
    public void checkFilePreviewPermission(int createBy, ActionCallback<Void> nextCallback) {
        if (createBy == model.getUserId()) {
            nextCallback.call(null);
            return;
        }
        PermissionUtils.checkProjectPermissionFilePreview(this, getOrgId(), getProjectId(), getUserId(), new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean param) {
                if (param != null && param) {
                    nextCallback.call(null);
                }
            }
        });
    }

    public void exportLogToProject(int projectId, ProjectLogBean.ListBean bean) {
        // The permission is checked against the given projectId, while the export request itself
        // sends the log's own projectId.
        PermissionUtils.checkProjectPermissionProjectLogRelation(this, getOrgId(), projectId, getUserId(), (Boolean param) -> doExportLogToProject(bean, param));
    }

    void doExportLogToProject(ProjectLogBean.ListBean bean, Boolean param) {
        if (param != null && param) {
            // createTime gets ":00" appended, so a time given to the minute reaches the server
            // with a seconds field. The loading dialog opens on subscribe and closes on both
            // result and error.
            addSubscribe(model.exportLogToProject(new ExportLogToProjectParams(bean.id, bean.projectId, bean.createBy, bean.copyerName, bean.createTime + ":00", bean.typeName, bean.content, bean.projectName)).doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<String> response) {
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.export_successful__please_go_to_the_project_documentation_to_see));
                        }
                    }));
        }
    }

    /**
     * Same request body as doExportLogToProject, sent through exportLogToProjectForWork without a
     * permission check first.
     */
    public void exportLogToProjectForWork(ProjectLogBean.ListBean bean) {
        addSubscribe(model.exportLogToProjectForWork(new ExportLogToProjectParams(bean.id, bean.projectId, bean.createBy, bean.copyerName, bean.createTime + ":00", bean.typeName, bean.content, bean.projectName)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.export_successful__please_go_to_the_project_documentation_to_see));
                    }
                }));
    }

    /**
     * Second step of a file page: asks for the status of every id on it, copies audit, link and
     * common status onto each bean that has an entry, highlights the name, then appends the whole
     * page and fires the refresh or load-more event. An empty page skips the request and only
     * fires the event; the page joins fileList only inside onResult.
     */
    private void setFileStatus(List<FileBean.ContentBean> list, String keyWord, boolean isRef) {
        if (list == null || list.isEmpty()) {
            if (isRef) {
                loadSuccessEvent.call();
            } else {
                loadFailEvent.call();
            }
            return;
        }
        List idsList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            idsList.add(list.get(i).id);
        }
        addSubscribe(model.docStatusAllDoc(new FileStatesParams(projectId, idsList)).subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
            @Override
            public void onResult(BaseResponse<Map<String, FileStatusBean>> response) {
                for (int i = 0; i < list.size(); i++) {
                    FileBean.ContentBean bean = list.get(i);
                    // The reply map is keyed by id as text, hence the concatenation; beans without
                    // an entry keep their own status fields but are still highlighted and
                    // appended.
                    FileStatusBean fileStatusBean = response.data.get(bean.id + "");
                    if (fileStatusBean != null) {
                        bean.auditStatus = fileStatusBean.auditStatus;
                        bean.linkStatus = fileStatusBean.linkStatus;
                        bean.commonlyStatus = fileStatusBean.commonlyStatus;
                    }
                    bean.highlightName = bean.docName.replaceAll(Pattern.quote(keyWord), Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                }
                fileList.addAll(list);
                adapter.notifyDataSetChanged();
                if (isRef) {
                    loadSuccessEvent.call();
                } else {
                    loadFailEvent.call();
                }
            }
        }));
    }

    /**
     * Paper counterpart of setFileStatus through docStatusAllPaper; it also turns the boolean
     * lockState into "1" or "-1", the same strings lockOrUnLockFiles writes.
     */
    private void setPaperStatus(List<FileBean.ContentBean> list, String keyWord, boolean isRef) {
        if (list == null || list.isEmpty()) {
            if (isRef) {
                loadSuccessEvent.call();
            } else {
                loadFailEvent.call();
            }
            return;
        }
        List idsList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            idsList.add(list.get(i).id);
        }
        addSubscribe(model.docStatusAllPaper(new FileStatesParams(projectId, idsList)).subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
            @Override
            public void onResult(BaseResponse<Map<String, FileStatusBean>> response) {
                for (int i = 0; i < list.size(); i++) {
                    FileBean.ContentBean bean = list.get(i);
                    FileStatusBean fileStatusBean = response.data.get(bean.id + "");
                    if (fileStatusBean != null) {
                        bean.auditStatus = fileStatusBean.auditStatus;
                        bean.lockState = fileStatusBean.lockState ? "1" : "-1";
                        bean.linkStatus = fileStatusBean.linkStatus;
                        bean.commonlyStatus = fileStatusBean.commonlyStatus;
                    }
                    bean.highlightName = bean.docName.replaceAll(Pattern.quote(keyWord), Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                }
                fileList.addAll(list);
                adapter.notifyDataSetChanged();
                if (isRef) {
                    loadSuccessEvent.call();
                } else {
                    loadFailEvent.call();
                }
            }
        }));
    }

    /**
     * For each id, sets lock state and type on the first fileList row whose docId text equals it;
     * ids with no loaded row are ignored. A single redraw follows the whole batch, and each id
     * scans the list, so the work grows with ids times rows.
     */
    public void lockOrUnLockFiles(List<Integer> message, String lockState, Integer lockType) {
        for (Integer i : message) {
            for (FileBean.ContentBean doc : fileList) {
                if (TextUtils.equals(i + "", doc.docId)) {
                    doc.lockState = lockState;
                    doc.lockType = lockType;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates a folder named name under path with parent id in the current project through
     * insertDirFile; on success the view is asked to refresh so the folder appears.
     */
    public void createNewDir(String path, int id, String name) {
        addSubscribe(model.insertDirFile(model.getUserId(), model.getOrgId(), new InsertFileInDirParams(projectId, "1", name, path, id)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<FileBean.ContentBean> response) {
                dismissLoadingDialog();
                refreshEvent.call();
            }
        }));
    }

    /**
     * Global search form: switchBean holds the file type id, switchBean2 the time range text for
     * files and papers or the log type for logs, switchBean4 the project state; orgProjectIds
     * limits the projects searched.
     */
    public void getData(int page, String keyWord, boolean isRef, SwitchBean switchBean, SwitchBean switchBean2, List<String> orgProjectIds, SwitchBean switchBean4) {
        // Files and papers share getFileAllByKeyWord and differ only by docSource 0 or 1; logs
        // search only the first entry of orgProjectIds, or null when it is empty. Unlike the
        // scoped overload, projectId is left as it was.
        switch (searchType) {
            case "search_file":
                getFileAllByKeyWord(page, keyWord, isRef, switchBean.switchId, switchBean2.switchTxt, orgProjectIds, switchBean4.switchId, 0);
                break;
            case "search_paper":
                getFileAllByKeyWord(page, keyWord, isRef, switchBean.switchId, switchBean2.switchTxt, orgProjectIds, switchBean4.switchId, 1);
                break;
            case "search_log":
                getLogAllByKeyWord(page, keyWord, isRef, switchBean2.switchId, orgProjectIds.isEmpty() ? null : orgProjectIds.get(0), switchBean4.switchId);
                break;
        }
    }

    private void getFileAllByKeyWord(int page, String keyWord, boolean isRef, String typeId, String filterTime, List<String> orgProjectIds, String completeFlag, int docSource) {
        // "-1" or no type means every type.
        List<String> suffix = TextUtils.isEmpty(typeId) || TextUtils.equals("-1", typeId) ? null : Collections.singletonList(typeId);
        String timeFrom = "";
        String timeTo = "";
        // The day range is built as in the scoped search.
        if (!TextUtils.isEmpty(filterTime)) {
            String[] time = filterTime.split(ResourceUtils.getStringById(R.string.to));
            timeFrom = time[0] + " 00:00:00";
            timeTo = time[1] + " 23:59:59";
        }
        addSubscribe(model.globalSearchFileAll(new GlobalSearchFileAllParams(page, keyWord, TimeUtils.string2Millis(timeFrom), TimeUtils.string2Millis(timeTo), suffix, docSource, orgProjectIds, completeFlag))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadSuccessEvent.call();
                        loadFailEvent.call();
                    }

                    // Errors switch to the view's own error view and hide the empty view, instead
                    // of the adapter state helpers used by the scoped search.
                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> response) {
                        dismissLoadingDialog();
                        showErrorViewEvent.setValue(false);
                        // A refresh clears and redraws at once and sets the empty view from
                        // whether this page is empty; load-more leaves the empty view as it is.
                        if (isRef) {
                            fileList.clear();
                            adapter.notifyDataSetChanged();
                            showEmptyViewEvent.setValue(response.data.content.isEmpty());
                        }
                        // The page is appended once its statuses are known.
                        if (docSource == 0) {
                            setFileStatus(response.data.content, keyWord, isRef);
                        } else {
                            setPaperStatus(response.data.content, keyWord, isRef);
                        }
                    }
                }));
    }

    /**
     * Organisation-wide log search; this String projectId shadows the field and may be null when
     * no project was chosen.
     */
    private void getLogAllByKeyWord(int page, String keyWord, boolean isRef, String logType, String projectId, String completeFlag) {
        addSubscribe(model.projectLogQuery(new ProjectLogQueryParams(page, getOrgId(), keyWord, projectId, logType, completeFlag, LOG_SCROLL_DIRECTION.DOWN.index + "", null))
                .subscribeWith(new ResultObserver<BaseResponse<ProjectLogBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadSuccessEvent.call();
                        loadFailEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        logList.clear();
                        showEmptyViewEvent.setValue(false);
                        showErrorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectLogBean> response) {
                        dismissLoadingDialog();
                        showErrorViewEvent.setValue(false);
                        if (isRef) {
                            logList.clear();
                            showEmptyViewEvent.setValue(response.data.list.isEmpty());
                        }
                        // Both refresh and load-more append here, the refresh path having cleared
                        // the list first; highlighting works as in the scoped log search.
                        for (ProjectLogBean.ListBean bean : response.data.list) {
                            bean.highlightName = bean.content.replaceAll(Pattern.quote(keyWord), Matcher.quoteReplacement("<font color='#0061A9'>" + keyWord + "</font>"));
                            logList.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                        if (isRef) {
                            loadSuccessEvent.call();
                        } else {
                            loadFailEvent.call();
                        }
                    }
                }));
    }
}

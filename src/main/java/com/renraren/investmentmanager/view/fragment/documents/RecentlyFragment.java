/*
 * Shows the user's recently accessed files as a paged list with pull-to-refresh and load-more,
 * optionally narrowed by a filter saved as JSON in SPUtils. While the fragment is visible it
 * refreshes the list every 60 seconds. It binds FileService to run downloads and uploads. Row
 * actions reach it through view-model LiveData events, which open file dialogs; the dialogs call
 * back into the FileActionListener and DialogPlus OnClickListener methods here. Picks from the
 * camera, album or file chooser come back through onActivityResult and either upload a new version
 * of the selected file or start a new-file upload, depending on isNewVersion.
 */
package com.renraren.investmentmanager.view.fragment.documents;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.bean.ScreenFileBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.ACTIVE_VIEW;
import com.renraren.investmentmanager.enums.DoType;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.RECENTLY_OPEN_TYPE;
import com.renraren.investmentmanager.enums.TIME_SEARCH;
import com.renraren.investmentmanager.event.TabSelectionEvent;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.NewFileDialog;
import com.renraren.investmentmanager.utils.StateViewHelper;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.JsonUtils;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.file.UploadCamPicActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.RecentlyViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentRecentlyBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import me.goldze.mvvmhabit.bus.RxBus;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.FileActionListener;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 最近页面的 fragment
 */
public class RecentlyFragment extends XBaseFragment<FragmentRecentlyBinding, RecentlyViewModel> implements OnLoadMoreListener,
        OnRefreshListener, FileActionListener, OnClickListener {

    /**
     * Page number sent to listQuickAccess, starting at 1. onRefresh and initData reset it to 1 and
     * onLoadMore adds 1 before each request.
     */
    private int pageNo = 1;
    /**
     * Default SPUtils store, assigned in initData. getScreenData and the project-change observer
     * need it, so neither may run before initData.
     */
    private SPUtils instance;
    /**
     * Mirrors the last setUserVisibleHint value. It decides whether getScreenData posts the
     * tab-selection event and whether onActivityResult handles results at all.
     */
    private boolean isVisible;
    /**
     * Filter JSON read from the "SCREEN_FILE_BEAN" key when the project changes. While it is null
     * or empty, every list request is unfiltered and getScreenData is skipped.
     */
    private String recentlyString;

    /**
     * 轮询
     */
    public Disposable mDisposable;
    /**
     * Service binder, null until onServiceConnected runs. downLoadFile, newVersion and the camera
     * new-version upload call it directly.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * True once bindService has succeeded. It stops initData from binding again when it re-runs,
     * and tells onDestroy whether there is a binding to release.
     */
    private boolean mServiceBound;

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is only cast here and never cleared; onServiceDisconnected leaves the
            // previous value in place.
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Sets up the SmartRefreshLayout gestures and registers this fragment as both refresh and
     * load-more listener, so every pull ends up in onRefresh or onLoadMore.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger a second request by itself.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * autoRefresh starts the refresh animation and fires onRefresh, which reloads page 1 with the
     * current filter.
     */
    @Override
    public void allCallOn() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void downLoadFile(FileLocation fileLocation) {
        // The permission check uses the creator id of the file chosen in the last dialog. The
        // download starts only if the view model invokes this callback.
        viewModel.checkFileDownloadPermission(mContentBean.createBy, new ActionCallback<Void>() {
            @Override
            public void call(Void args) {
                LogUtils.e(mMyBinder == null);
                // The download URL is built by putting the docId into the fixed path. The binder
                // must already be connected at this point.
                mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s", mContentBean.docId),
                        mContentBean.docName, mContentBean.docId, mContentBean.rfsId, mContentBean.type,
                        viewModel.getUserId(), viewModel.getOrgId());
            }
        });
    }

    /**
     * Turns the saved filter JSON into listQuickAccess arguments and records whether any filter is
     * active. The selected entries must come out in the order name, time, operation type. At least
     * three must be selected, or the get calls throw IndexOutOfBoundsException.
     */
    public void getScreenData(boolean isRef) {
        List<String> string = new ArrayList<>();
        string.clear();
        List<ScreenFileBean> screenFileBeans = JsonUtils.jsonToArrayList(recentlyString, ScreenFileBean.class);
        // Collects the content text of every selected option across all filter groups, in group
        // order.
        for (ScreenFileBean item : screenFileBeans) {
            List<ScreenFileBean.DataBean> mlist = item.data;
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i).isSelect) {
                    string.add(mlist.get(i).content);
                }
            }
        }
        // Example: if the selected contents are "A/B", a time label and an operation label, then
        // publicName is "A/B".
        String publicName = string.get(0);
        String timeSearch = string.get(1);
        String operateType = string.get(2);
        List<String> mList = new ArrayList<>();
        mList.clear();
        // A name containing "/" is split, and only its first two parts are kept. For "A/B" the
        // name list becomes [A, B]; a name without a slash becomes a one-item list.
        if (publicName.contains("/")) {
            String[] split = publicName.split("/");
            mList.add(split[0]);
            mList.add(split[1]);
        } else {
            mList.add(publicName);
        }
        // TIME_SEARCH maps the label to an index, and -999 is treated as no time filter.
        // RECENTLY_OPEN_TYPE maps the operation label to a list of codes, whose first code "0" is
        // treated as no operation filter.
        int searchIndex = TIME_SEARCH.getTypeIndex(timeSearch);
        List<String> operateStrings = RECENTLY_OPEN_TYPE.getOperateType(operateType);

        boolean isSetSelect = true;
        // The filter counts as inactive only when all three choices are defaults: name "全部", first
        // operation code "0" and time index -999.
        if (TextUtils.equals(mList.get(0), "全部") && TextUtils.equals(operateStrings.get(0), "0")
                && searchIndex == -999) {
            isSetSelect = false;
        }
        //通知筛选状态
        if (isVisible) {
            // The tab selection state is broadcast only while this page is visible, so a hidden
            // tab does not change the shared tab header.
            RxBus.getDefault().post(new TabSelectionEvent(isSetSelect, false, 0));
        }
        // The active-filter flag is saved under "recentlyIsSelect" so that other code can read it
        // back from SPUtils.
        instance.put("recentlyIsSelect", isSetSelect);

        // Operation code "11" switches the request tag from "0" to "1"; every other code keeps
        // "0".
        String tag = "0";
        if (TextUtils.equals(operateStrings.get(0), "11")) {
            tag = "1";
        }
        // Default choices are sent as null rather than as values. For example, name "全部" sends a
        // null name list and time index -999 sends a null time.
        viewModel.listQuickAccess(pageNo, isRef, tag, TextUtils.equals(mList.get(0), "全部") ? null : mList, searchIndex == -999 ? null : searchIndex,
                TextUtils.equals(operateStrings.get(0), "0") ? null : operateStrings, isSetSelect, 0);
    }


    /**
     * Requests the next page. isRef is false, so the view model is asked to add results rather
     * than replace the list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        if (TextUtils.isEmpty(recentlyString)) {
            // The unfiltered request sends 0 for the time argument and false for the selection
            // flag; the filtered path sends null when no time is chosen.
            viewModel.listQuickAccess(pageNo, false, "0", null, 0, null, false, 0);
        } else {
            getScreenData(false);
        }
    }

    /**
     * Goes back to page 1 and sends isRef true, with or without the filter depending on
     * recentlyString.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        if (TextUtils.isEmpty(recentlyString)) {
            viewModel.listQuickAccess(pageNo, true, "0", null, 0, null, false, 0);
        } else {
            getScreenData(true);
        }
    }


    /**
     * Runs the first load. The project-change observer calls it again, so every step here must be
     * safe to repeat.
     */
    @Override
    public void initData() {
        super.initData();
        // Must come before getScreenData, which writes to this store.
        instance = SPUtils.getInstance();
        initSmartLayout();
        // Attaches the list view to the view model before the first request. Here the flag is
        // false, while the refresh observer and onResume pass true.
        viewModel.setData(binding.listView, false);
        pageNo = 1;
        // On the very first call recentlyString is still null, so the unfiltered page 1 is loaded.
        if (TextUtils.isEmpty(recentlyString)) {
            viewModel.listQuickAccess(pageNo, true, "0", null, 0, null, false, 0);
        } else {
            getScreenData(true);
        }

        // Binds once with BIND_AUTO_CREATE, so the service is created if it is not running. The
        // flag keeps repeated initData calls from adding more bindings.
        if (!mServiceBound) {
            mServiceBound = getActivity().bindService(new Intent(getActivity(), FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return R.layout.fragment_recently;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public RecentlyViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the app's factory with the
        // application instance.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(RecentlyViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Refreshes the list view binding whenever the view model signals new data.
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void x) {
                viewModel.setData(binding.listView, true);
            }
        });

        viewModel.chatSessionsEvent.observe(this, new Observer<ChatSessionsBean[]>() {
            @Override
            public void onChanged(@Nullable ChatSessionsBean[] chatSessionsBeans) {
            }
        });

        //加载出错
        viewModel.showErrorViewEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void ignored) {
                // Shows the network error view over the page. Its retry action calls autoRefresh,
                // which goes back through onRefresh.
                StateViewHelper.loadNetErrorView(getView(), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                    @Override
                    public void call(ActionCallback<ACTIVE_VIEW> args) {
                        binding.refreshLayout.autoRefresh();
                    }
                });
            }
        });

        //加载成功
        viewModel.loadSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void ignored) {
                StateViewHelper.unloadNetErrorView(getView());
            }
        });


        //刷新
        viewModel.finishLoadEvent.observe(this, (v) -> binding.refreshLayout.finishRefresh());
        //加载更多
        viewModel.loadMoreEvent.observe(this, (v) -> binding.refreshLayout.finishLoadMore());
        //上传新版本
        viewModel.uploadVersionEvent.observe(this, (b) -> showMoreDialog(b));
        // A project change reloads the saved filter and runs `initData` again. That resets paging
        // and reloads the list; `FileService` stays bound.
        viewModel.projectChangedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The filter is read again before initData runs, so the reload uses the filter
                // saved for the new project.
                recentlyString = instance.getString("SCREEN_FILE_BEAN");
                initData();
            }
        });
        //单个文档更多
        viewModel.fileContentEvent.observe(this, (contentBean) -> {
            // The tapped file becomes the subject of later dialog callbacks and of the upload
            // paths in onClick and onActivityResult.
            mContentBean = contentBean;
            NewFileDialog newFileDialog = new NewFileDialog(getActivity());
            // Picks the file location from the file's fields: recentOperationFileStatus 1 gives
            // CHAT, otherwise docSource 0 gives FILE and anything else gives PAPER. Passing this
            // fragment as listener routes dialog actions to the FileActionListener methods below.
            newFileDialog.init(contentBean, contentBean.projectName,
                    contentBean.recentOperationFileStatus == 1 ? FileLocation.CHAT :
                            (contentBean.docSource == 0 ? FileLocation.FILE : FileLocation.PAPER),
                    contentBean.projectId, viewModel.getUserId(), false,
                    contentBean.projectName, RecentlyFragment.this);
            newFileDialog.setDelete(ResourceUtils.getStringById(R.string.the_deleted_file_may_have_index_associations__confirm_whether_to_delete));
            newFileDialog.show();
        });

        // For files that came from a group chat, only a limited dialog is shown. Its "look" button
        // uses the bean saved here.
        viewModel.chatFileEvent.observe(this, new Observer<ListQuickAccessBean>() {
            @Override
            public void onChanged(@Nullable ListQuickAccessBean listQuickAccessBean) {
                mListQuickAccessBean = listQuickAccessBean;
                LikeIOSDialog dialog = new LikeIOSDialog(getContext(), R.layout.dialog_chat_recently_layout);
                dialog.setTitle(ResourceUtils.getStringById(R.string.this_file_comes_from_the_group_chat__more_operations_are_not_available_));
                dialog.setOnClickListener(RecentlyFragment.this);
                dialog.show(Gravity.BOTTOM);
            }
        });
    }

    /**
     * Records whether the next upload is a new version. The bottom dialog with the upload sources
     * opens only when that is true; false just clears the mode.
     */
    private void showMoreDialog(Boolean b) {
        LikeIOSDialog dialog = null;
        isNewVersion = b;
        if (isNewVersion) {
            dialog = new LikeIOSDialog(getActivity(), R.layout.dialog_file_more_version_layout);
            dialog.setOnClickListener(this);
            dialog.show(Gravity.BOTTOM);
        }
    }

    /**
     * Uploads the file at path as a new version of the file chosen in the dialog, reusing its
     * project, parent, audit project, docId and docName. The upload log is written before the
     * binder call.
     */
    public void newVersion(Bundle bundle, String path) {
        LogUtils.e(mContentBean == null);
        // 上传日志
        OperationLogHelper.addFileUploadLog(mContentBean, FileLocation.FILE);

        mMyBinder.upLoadFile(new File(path), mContentBean.projectId,
                mContentBean.parentId, mContentBean.auditProjectId + "",
                0, "上传新版本",
                mContentBean.docId, mContentBean.docName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
    }


    /**
     * Handles buttons from both LikeIOSDialog layouts, since this fragment is the click listener
     * for each of them.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onClick(DialogPlus dialog, View view) {

        switch (view.getId()) {
            case R.id.btn_file_cancel:
            case R.id.btn_recently_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_paizhaoshangchuan);
                // With no file chosen yet, a placeholder bean with creator -1 is created so that
                // the permission check and later uploads have a bean to read.
                if (mContentBean == null) {
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }
                // The upload source opens only if the permission check passes and the view model
                // invokes the callback.
                viewModel.checkFileUploadPermission(mContentBean.createBy, new RecentlyCameraCallback(this));
                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                if (mContentBean == null) {
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }
                viewModel.checkFileUploadPermission(mContentBean.createBy, new RecentlyAlbumCallback(this));
                break;
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_bendiwenjianshangchuan);
                if (mContentBean == null) {
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }
                viewModel.checkFileUploadPermission(mContentBean.createBy, new RecentlyFileCallback(this));
                break;
            case R.id.tv_look:
                // Fetches document info for the chat-sourced file saved by the chatFileEvent
                // observer, using mode 3.
                viewModel.getDocInfo(mListQuickAccessBean, 3);
                dialog.dismiss();
                break;
        }
    }

    /**
     * File the current dialog or upload acts on. It is set from fileContentEvent or created as a
     * placeholder in onClick, and several methods read it without a null check.
     */
    private FileBean.ContentBean mContentBean;
    /**
     * Set by showMoreDialog. It decides whether camera, album and file picks replace the chosen
     * file's content or start a new-file upload.
     */
    private boolean isNewVersion;

    /**
     * Refreshes the list view binding each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.setData(binding.listView, true);
    }

    @Override
    public void onDestroy() {
        // Stops the 60-second polling so that no refresh can reach the binding after destruction.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Unbinds only what initData bound and only while the activity is still there, then clears
        // the flag.
        if (mServiceBound && getActivity() != null) {
            getActivity().unbindService(mServiceConnection);
            mServiceBound = false;
        }
        super.onDestroy();
    }

    /**
     * Keeps isVisible current and runs the polling only while the page is visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // 60秒轮询一次拉
            if (mDisposable != null && !mDisposable.isDisposed()) {
                // Any earlier timer is disposed first, so repeated visible hints never leave more
                // than one poll running.
                mDisposable.dispose();
            }
            // The first tick comes 60 seconds after the page becomes visible, not immediately.
            // Ticks are delivered on the main thread because they touch the refresh layout.
            Observable.interval(60, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Long>() {
                        @Override
                        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                            // The subscription handle is stored here, because subscribe with an
                            // Observer returns nothing.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                            // Each tick reloads page 1 through onRefresh, with the current filter.
                            binding.refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Polling stops while the page is hidden.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    /**
     * Request code for the file chooser result handled in onActivityResult.
     */
    private static final int SELECT_PIC_NOUGAT = 101;
    /**
     * Chat-sourced file from the last chatFileEvent, used by the "look" button in onClick.
     */
    private ListQuickAccessBean mListQuickAccessBean;

    /**
     * These listener callbacks are empty, so choosing link, lock, unlock, open-with, delete,
     * rename, float or online-edit from the dialog does nothing on this screen.
     */
    @Override
    public void createFileLink(FileLocation fileLocation) {
    }

    @Override
    public void unlockFile() {
    }

    @Override
    public void lockFile() {

    }

    @Override
    public void otherOpen(FileLocation fileLocation) {

    }

    /**
     * Runs the checks that come before a new-version upload, in order: the project must not be
     * terminated, the file must be unlocked, and the server file-state check must pass.
     */
    @Override
    public void uploadNewVersion(FileLocation fileLocation) {
        // projectEndFlag 1 marks a terminated project; the user gets a toast and nothing else
        // happens.
        if (mContentBean.projectEndFlag == 1) {
            ToastAndDialogUtils.toast(getResources().getString(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
            return;
        }
        // Only lockState "-1" is accepted here; any other value is treated as locked.
        if (!TextUtils.equals(mContentBean.lockState, "-1")) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.new_versions_cannot_be_uploaded_for_locked_files__please_reselect));
            return;
        }

        //上传新版本
        viewModel.checkFileState(mContentBean.id, DoType.FILE_UPLOAD_NEW_VERSION.fileStatus, new RecentlyViewModel.FileStateCallback() {
            @Override
            public void checkOk() {
                // Once the state check passes, the view model's upload flow starts after a 500 ms
                // delay.
                RxHelper.timer(500, () -> viewModel.upLoadNewVersion());
            }
        });
    }

    @Override
    public void deleteFile(FileLocation fileLocation) {
    }

    @Override
    public void renameFile(String fileName, FileLocation fileLocation) {
    }

    @Override
    public void fileFloat(FileLocation fileLocation, FileFloatingDB fileFloatingDB) {
    }

    @Override
    public void fileEditOnLine(FileLocation fileLocation, FileEditOnLineBean fileEditOnLineBean) {
    }

    /**
     * Receives results from the session picker, the camera and the file chooser. Each branch reads
     * mContentBean as it was when the pick began.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the page is hidden are dropped, including picks started from
        // it.
        if (!isVisible) {
            return;
        }
        // A cancelled pick returns here, so no branch below has to handle it.
        if (resultCode == Activity.RESULT_CANCELED) return;
        LogUtils.e(resultCode, requestCode, data == null, data == null ? null : data.getExtras());
        //附件到消息选择会话返回
        if (resultCode == 1 && (requestCode == 2048)
                && isVisible()) {
            // A resultCode of 1 from request 2048 returns the selected chat sessions.
            // Activity.RESULT_OK is -1, so this branch and the RESULT_OK branch never both run.
            Bundle bundle = data.getExtras();
            if (bundle == null) return;

            // Only the first selected session is opened in the chat.
            ChatSessionsBean[] sessionsBeans = (ChatSessionsBean[]) bundle.getSerializable("select_session_result");
            if (sessionsBeans != null && sessionsBeans.length > 0) {
                Bundle extras = new Bundle();
                extras.putString("session_id", sessionsBeans[0].sessionId);
                //补全 orgName、orgId、projectName 后进入会话
                if (mContentBean != null) {
                    // The org fields are filled from the view model and a null project name
                    // becomes "" before the bean is passed to ChatActivity.
                    mContentBean.orgName = viewModel.getOrgName();
                    mContentBean.orgId = viewModel.getOrgId();
                    mContentBean.projectName = TextUtils.isEmpty(mContentBean.projectName) ? "" : mContentBean.projectName;
                    extras.putSerializable("session_user_data", mContentBean);
                    startActivity(ChatActivity.class, extras);
                }
            }
        }
        // Request 104 is the camera and SELECT_PIC_NOUGAT is the file chooser. Other request codes
        // with RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 104) {
                // The captured photo is rotated upright before the path is used.
                String amendRotatePhoto = PhotoUtils.amendRotatePhoto(FileUtils.checkFile(imageUri), getActivity());
                LogUtils.e(isNewVersion, "111111111112222222222222");
                if (isNewVersion) {
                    // A camera shot can replace the file only when the stored type is "png",
                    // compared in lower case. For example, a stored type of "PNG" passes, while
                    // "jpg" gets a toast naming the allowed type.
                    if (!TextUtils.equals(mContentBean.type.toLowerCase(), "png")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                        return;
                    }
                    // 上传日志
                    OperationLogHelper.addFileUploadLog(mContentBean, FileLocation.FILE);
                    // A camera new version is uploaded under newDocName, whereas newVersion uses
                    // docName.
                    mMyBinder.upLoadFile(new File(amendRotatePhoto), mContentBean.projectId, mContentBean.parentId,
                            mContentBean.auditProjectId + "", 0, "上传新版本", mContentBean.docId,
                            mContentBean.newDocName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                    return;
                }
                // Without new-version mode, the photo goes to UploadCamPicActivity as a new file,
                // with is_file false.
                Bundle bundle = new Bundle();
                bundle.putString("camera_path", amendRotatePhoto);
                bundle.putInt("project_id", mContentBean.projectId);
                bundle.putBoolean("is_file", false);
                // parent_id is set to the project id rather than the file's parentId, so the
                // upload targets the project level.
                bundle.putInt("parent_id", mContentBean.projectId);
                bundle.putString("audit_project_id", mContentBean.auditProjectId + "");
                bundle.putInt("file_source", 0);
                bundle.putString("file_desc", "上传新文件");
                bundle.putString("path_name", "");
                startActivity(UploadCamPicActivity.class, bundle);
                return;
            }
            if (requestCode == SELECT_PIC_NOUGAT) {
                // Reads the picked file's path and extension. An empty path ends the method
                // without feedback.
                String s = FileUtils.checkFile(data);
                String fileType = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(s);
                if (!TextUtils.isEmpty(s)) {
                    Bundle bundle = new Bundle();
                    if (isNewVersion) {
                        // Maps the stored type and the picked extension to their icon resources,
                        // so that types sharing the doctype icon count as matching.
                        int currentTypeId = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mContentBean.type));
                        // If the stored type uses the doctype icon, any picked file whose type
                        // maps to the same icon is accepted. Otherwise the extension must match
                        // exactly, ignoring case.
                        if (currentTypeId == R.mipmap.doctype) {
                            if (currentTypeId == FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileType))) {
                                newVersion(bundle, s);
                            } else {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            }
                        } else {
                            // In the exact-match branch, for example, a stored type "PDF" accepts
                            // a picked "pdf" but rejects "docx".
                            if (mContentBean.type.equalsIgnoreCase(fileType)) {
                                newVersion(bundle, s);
                            } else {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            }
                        }

                    } else {
                        // A chooser pick outside new-version mode starts a new-file upload with
                        // is_file true, again under the project id as parent.
                        bundle.putString("camera_path", s);
                        bundle.putInt("project_id", mContentBean.projectId);
                        bundle.putInt("parent_id", mContentBean.projectId);
                        bundle.putString("audit_project_id", mContentBean.auditProjectId + "");
                        bundle.putBoolean("is_file", true);
                        bundle.putInt("file_source", 0);
                        bundle.putString("file_desc", "上传新文件");
                        bundle.putString("path_name", "");
                        startActivity(UploadCamPicActivity.class, bundle);
                    }
                }
            }
        }
    }


    /**
     * Opens LocalAlbumActivity for the chosen file's project and parent. mContentBean must be set
     * first.
     */
    public void openPicture(String docId, String docType, int auditProjectId) {
        Intent intent = new Intent(getActivity(), LocalAlbumActivity.class);
        intent.putExtra("project_id", mContentBean.projectId);
        intent.putExtra("parent_id", mContentBean.parentId);
        intent.putExtra("path_name", "");//路径名称
        intent.putExtra("project_or_client", 1);
        // In new-version mode the album gets the version flag, the docId and the required picture
        // type. Otherwise it gets only the audit project id, and pic_type is null.
        if (isNewVersion) {
            intent.putExtra("DOCTYPE", 0);
            intent.putExtra("is_Version", isNewVersion);
            intent.putExtra("file_doc_id", docId);
        } else {
            intent.putExtra("audit_project_id", auditProjectId);
        }
        intent.putExtra("pic_type", isNewVersion ? docType : null);
        intent.putExtra("USER_ID", viewModel.getUserId());
        intent.putExtra("org_id", viewModel.getOrgId());
        startActivity(intent);
    }

    /**
     * Initialises the media gallery inside an Observable using the RxHelper schedulers, then opens
     * the album for a new version. Outside new-version mode the subscriber does nothing.
     */
    public void openAlbumPicture(Void x) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                MediaGalleryManager.init(TouHangApplication.sContext);
                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(s -> {
                    // 上传新版本时只允许图片类型
                    if (isNewVersion) {
                        // The album can only be used when the stored type resolves to the image
                        // type group string; any other type shows a toast naming the allowed type.
                        if (!TextUtils.equals(FileTypeUtils2.getResourceTypeName(mContentBean.type), "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP")) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            return;
                        }
                        openPicture(mContentBean.docId, mContentBean.type, mContentBean.auditProjectId);
                    }
                });
    }

    /**
     * openCameraCallback and openFileCallback take a Void argument only to match a callback shape;
     * each simply calls openCamera or openFile.
     */
    public void openCameraCallback(Void x) {
        openCamera();
    }

    public void openFileCallback(Void x) {
        openFile();
    }
}

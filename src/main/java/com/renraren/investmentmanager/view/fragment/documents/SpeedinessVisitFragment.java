/*
 * Shows a paged quick-access list of files, folders and projects with pull-to-refresh and
 * load-more, optionally narrowed by a saved filter, and opens dialogs or pick screens for its
 * entries. Every load goes through viewModel.listQuickAccess, either directly or via getScreenData
 * when recentlyString holds filter JSON, and pageNo is shared by refresh (reset to 1) and
 * load-more (incremented). The view model reports back through observed events that stop refresh
 * animations, swap error views, rerun initData or open dialogs. A bound FileService supplies the
 * binder used by file dialogs, and while the page is visible a 60-second timer triggers automatic
 * refreshes.
 */
package com.renraren.investmentmanager.view.fragment.documents;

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
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.ListQuickAccessBean;
import com.renraren.investmentmanager.bean.ScreenFileBean;
import com.renraren.investmentmanager.enums.ACTIVE_VIEW;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.TIME_SEARCH;
import com.renraren.investmentmanager.event.TabSelectionEvent;
import com.renraren.investmentmanager.ui.dialog.ApiDialog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleDirDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleFileDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.JsonUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StateViewHelper;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.SpeedinessVisitViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SpeedinessVisitBindingBase;

public class SpeedinessVisitFragment extends XBaseLazyFragment<SpeedinessVisitBindingBase, SpeedinessVisitViewModel> implements
    OnLoadMoreListener, OnRefreshListener {

    /**
     * Handle of the 60-second auto-refresh timer; replaced on each visible transition and disposed
     * when hidden or destroyed.
     */
    public Disposable mDisposable;
    /**
     * Filter JSON read from SPUtils key SCREEN_FILE_CALL_ON on screenCallEvent; while it is empty,
     * every load is unfiltered.
     */
    private String recentlyString;
    /**
     * Mirrors setUserVisibleHint; gates the filter-state broadcast in getScreenData and result
     * handling in onActivityResult.
     */
    private boolean isVisible;
    /**
     * Page to request next: 1 on initial load and refresh, incremented before each load-more.
     */
    private int pageNo = 1;
    private SPUtils instance;
    /**
     * Dialog opened for the last file or folder, kept so onActivityResult can forward results to
     * it.
     */
    private ApiDialog simpleDialog;
    /**
     * Stays null until onServiceConnected runs; SimpleFileDialog reads it through binder().
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Result of bindService; prevents a second bind when initData reruns and tells onDestroy
     * whether to unbind.
     */
    private boolean mServiceBound;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stores the binder so file dialogs can reach FileService.
            mMyBinder = (FileService.FileBinder) service;
        }
    };

    @Override
    public void initData() {
        // Runs on first setup and again from reloadEvent and screenCallEvent, so each step here
        // must tolerate repeats; initSmartLayout re-registers the same listeners each time.
        super.initData();
        instance = SPUtils.getInstance();
        initSmartLayout();
        // Passes false on this path, while onResume and fileChangeEvent pass true.
        viewModel.setData(binding.recyclerView, false);
        pageNo = 1;
        // 1.获取数据
        // 2.是否可以获取筛选数据
        if (TextUtils.isEmpty(recentlyString)) {
            viewModel.listQuickAccess(pageNo, true, null, 0, null, false, 0);
        } else {
            getScreenData(true);
        }
        // BIND_AUTO_CREATE starts FileService if needed; if bindService returns false, the next
        // initData tries again.
        if (!mServiceBound) {
            mServiceBound = getActivity().bindService(new Intent(getActivity(), FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // File changes re-render the list with true, and the two completion events stop the
        // matching SmartRefresh animation.
        viewModel.fileChangeEvent.observe(this, v -> viewModel.setData(binding.recyclerView, true));
        viewModel.finishRefreshEvent.observe(this, v -> binding.refreshLayout.finishRefresh());
        viewModel.loadMoreCompleteEvent.observe(this, v -> binding.refreshLayout.finishLoadMore());
        // A reload restarts from page 1 with whatever filter recentlyString currently holds.
        viewModel.reloadEvent.observe(this, v -> {
            initData();
        });
        viewModel.screenCallEvent.observe(this, v -> {
            // The new filter is reread from SPUtils before initData reloads page 1, so an empty
            // value here switches back to the unfiltered list.
            recentlyString = instance.getString("SCREEN_FILE_CALL_ON");
            initData();
        });
        viewModel.showErrorViewEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The callback given to the error view ignores its argument and calls autoRefresh,
                // which runs onRefresh; refreshCompleteEvent later removes the error view.
                StateViewHelper.loadNetErrorView(getView(), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                    @Override
                    public void call(ActionCallback<ACTIVE_VIEW> activeView) {
                        binding.refreshLayout.autoRefresh();
                    }
                });
            }
        });

        viewModel.refreshCompleteEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                StateViewHelper.unloadNetErrorView(getView());
            }
        });

        viewModel.openFileEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean mdelBean) {
                // Only entries whose fileType equals FILE_TYPE.FILE open a file dialog; null
                // entries and other types are ignored.
                if (mdelBean == null) {
                    return;
                }
                if (mdelBean.fileType == FILE_TYPE.FILE.type) {
                    // docSource == 1 is passed as a flag, the same test that routes to
                    // PaperPickActivity in auditProjectIdEvent; the dialog is kept in simpleDialog
                    // for onActivityResult.
                    simpleDialog = new SimpleFileDialog<SpeedinessVisitViewModel>(
                        mdelBean.orgId,
                        mdelBean.orgName,
                        mdelBean.projectId,
                        mdelBean.projectName,
                        viewModel.getUserId(),
                        viewModel.getUserNameFromLocal(),
                        mdelBean.docSource == 1,
                        false,
                        mdelBean) {
                        // Returns the field at call time, so a connection made after the dialog
                        // was built is still seen.
                        @Override
                        protected FileService.FileBinder binder() {
                            return mMyBinder;
                        }

                        // Fires commonUseChangedEvent, which this fragment observes to autoRefresh
                        // the list.
                        @Override
                        protected void updateUI() {
                            viewModel.commonUseChangedEvent.call();
                        }
                    }.setDeleteFileShowValue(ResourceUtils.getStringById(R.string.the_deleted_file_may_have_index_associations__confirm_whether_to_delete)).show(getActivity(),
                        viewModel);
                }
            }
        });

        // Bottom sheet for a project entry: btn_project_cancel only closes it, while
        // tv_cancel_project calls setCommonUseOrNot with 0 for this project before closing.
        viewModel.projectMoreEvent.observe(this, listQuickAccessBean -> {
            LikeIOSDialog mDialog = new LikeIOSDialog(getContext(), R.layout.dialog_project_layout);
            mDialog.setTitle(listQuickAccessBean.name);
            mDialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.btn_project_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_cancel_project:
                            viewModel.setCommonUseOrNot(listQuickAccessBean.projectId, 0, listQuickAccessBean.name,listQuickAccessBean.docSource, listQuickAccessBean.id);
                            dialog.dismiss();
                            break;
                    }
                }
            });
            mDialog.show(Gravity.BOTTOM);
        });

        // Any common-use change, from the project sheet or a dialog's updateUI, reloads page 1
        // through onRefresh.
        viewModel.commonUseChangedEvent.observe(this, v -> binding.refreshLayout.autoRefresh());
        viewModel.openDirEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean mdelBean) {
                // Only entries whose docType equals FILE_TYPE.DIR open SimpleDirDialog, which
                // takes no binder.
                if (mdelBean == null) {
                    return;
                }

                if (mdelBean.docType == FILE_TYPE.DIR.type) {
                    simpleDialog = new SimpleDirDialog<SpeedinessVisitViewModel>(
                        mdelBean.orgId,
                        mdelBean.orgName,
                        mdelBean.projectId,
                        mdelBean.projectName,
                        viewModel.getUserId(),
                        viewModel.getUserNameFromLocal(),
                        mdelBean.docSource == 1,
                        mdelBean) {
                        @Override
                        protected void updateUI() {
                            viewModel.commonUseChangedEvent.call();
                        }
                    }.show(requireActivity(), viewModel);
                }
            }
        });

        viewModel.openProjectEvent.observe(this, new Observer<ListQuickAccessBean>() {
            @Override
            public void onChanged(@Nullable ListQuickAccessBean bean) {
                // Opens the project's file picker with null as the bundle callback, so no extra
                // arguments are added.
                FilePickActivity.start(requireActivity(),
                    bean.orgId,
                    bean.projectId,
                    viewModel.getUserId(),
                    viewModel.getOrgBean().getOrgName(),
                    bean.projectName,
                    bean.docSource == 1, null);
            }
        });

        viewModel.auditProjectIdEvent.observe(this, new Observer<ListQuickAccessBean>() {
            @Override
            public void onChanged(@Nullable ListQuickAccessBean bean) {
                // docSource 1 routes to PaperPickActivity and anything else to FilePickActivity;
                // both get the same extras: fileUniqueId as parent_id, projectId and
                // auditProjectId.
                if (bean.docSource == 1) {
                    PaperPickActivity.start(requireActivity(),
                        bean.orgId,
                        bean.projectId,
                        viewModel.getUserId(),
                        viewModel.getOrgBean().getOrgName(),
                        bean.projectName,
                        bean.docSource == 1, new ActionCallback<Bundle>() {
                            @Override
                            public void call(Bundle bundle) {
                                bundle.putInt("parent_id", bean.fileUniqueId);
                                bundle.putInt("project_id", bean.projectId);
                                bundle.putString("audit_project_id", bean.auditProjectId);
                            }
                        });
                } else {
                    FilePickActivity.start(requireActivity(),
                        bean.orgId,
                        bean.projectId,
                        viewModel.getUserId(),
                        viewModel.getOrgBean().getOrgName(),
                        bean.projectName,
                        bean.docSource == 1, new ActionCallback<Bundle>() {
                            @Override
                            public void call(Bundle bundle) {
                                bundle.putInt("parent_id", bean.fileUniqueId);
                                bundle.putInt("project_id", bean.projectId);
                                bundle.putString("audit_project_id", bean.auditProjectId);
                            }
                        });
                }
            }
        });

        // Jumps to a file's location: the org id comes from the view model rather than the bean,
        // the flag argument is always false, and the bundle carries the parent and doc ids with
        // file_source 0.
        viewModel.fileLocationEvent.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            FilePickActivity.start(requireActivity(),
                viewModel.getOrgId(),
                bean.projectId,
                viewModel.getUserId(),
                viewModel.getOrgBean().getOrgName(),
                bean.project.name,
                false, new ActionCallback<Bundle>() {
                    @Override
                    public void call(Bundle bundle) {
                        bundle.putInt("parent_id", bean.parentId);
                        bundle.putInt("file_location", bean.docId);
                        bundle.putInt("file_source", 0);
                        bundle.putBoolean("taske_join_project", false);
                        String paperId = "";
                        // audit_project_id carries auditProjectId only when bean.parent is
                        // non-empty; otherwise an empty string is sent.
                        if (!bean.parent.isEmpty()) {
                            paperId = "" + bean.auditProjectId;
                        }
                        bundle.putString("audit_project_id", paperId);
                    }
                });
        });
    }

    /**
     * Nothing is deferred here: initData already loads page 1, and setUserVisibleHint handles
     * visibility.
     */
    @Override
    protected void onLazyLoad() {
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not request page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // Both gestures call back into this fragment's onLoadMore and onRefresh.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored while this page is not visible, as last reported by
        // setUserVisibleHint.
        if (!isVisible) {
            return;
        }
        // The dialog is dropped once its onActivityResult reports the result as handled; otherwise
        // it stays for later results.
        if (simpleDialog != null && simpleDialog.onActivityResult(requireActivity(), requestCode, resultCode, data)) {
            simpleDialog = null;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo advances before the request, e.g. from 1 to 2 on the first load-more, and false
        // is passed where refresh passes true.
        pageNo++;
        if (TextUtils.isEmpty(recentlyString)) {
            viewModel.listQuickAccess(pageNo, false, null, 0, null, false, 0);
        } else {
            getScreenData(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down resets to page 1 and passes true, using the filter when one is saved.
        pageNo = 1;
        if (TextUtils.isEmpty(recentlyString)) {
            viewModel.listQuickAccess(pageNo, true, null, 0, null, false, 0);
        } else {
            getScreenData(true);
        }
    }

    /**
     * Turns the saved filter JSON into listQuickAccess arguments. Selected contents are collected
     * in group order, so the first selection is the project filter and the second the time filter;
     * at least two selections must exist.
     */
    public void getScreenData(boolean isRef) {
        List<String> values = new ArrayList<>();
        values.clear();
        // 收集每组筛选条件中被选中的内容
        List<ScreenFileBean> mList = JsonUtils.jsonToArrayList(recentlyString, ScreenFileBean.class);
        for (ScreenFileBean list : mList) {
            List<ScreenFileBean.DataBean> dataBeans = list.data;
            for (int y = 0; y < dataBeans.size(); y++) {
                if (dataBeans.get(y).isSelect) {
                    values.add(dataBeans.get(y).content);
                    LogUtils.e(dataBeans.get(y).content);
                }
            }
        }
        String projectName = values.get(0);
        String times = values.get(1);
        ArrayList<String> mProjectName = new ArrayList<>();
        mProjectName.clear();
        // A project value like "A/B" becomes the list [A, B]; for "A/B/C" only the first two parts
        // are kept.
        if (projectName.contains("/")) {
            String[] name = projectName.split("/");
            mProjectName.add(name[0]);
            mProjectName.add(name[1]);
        } else {
            mProjectName.add(projectName);
        }

        // TIME_SEARCH maps the selected time label to an index; -999 is sent to the view model as
        // null.
        int time = TIME_SEARCH.getTypeIndex(times);
        LogUtils.e(time);
        // -999 表示不限时间
        boolean ref = !TextUtils.equals(mProjectName.get(0), "全部") || time != -999;
        // Broadcasts ref on RxBus so subscribers learn the filter state; the other two constructor
        // arguments are fixed at false and 1.
        if (isVisible) {
            // 可见时通知筛选状态
            RxBus.getDefault().post(new TabSelectionEvent(false, ref, 1));
        }
        // Stored under speedinessIsSelect even when the page is hidden and no broadcast is sent.
        instance.put("speedinessIsSelect", ref);
        // "文件夹" gives 1, "项目文件夹" gives -1 and any other value 0, which is sent as null.
        int project = TextUtils.equals(mProjectName.get(0), "文件夹") ? 1 : 0;
        project = TextUtils.equals(mProjectName.get(0), "项目文件夹") ? -1 : project;
        // The name list is sent only for other project names; "文件夹", "项目文件夹" and "全部" send null
        // instead, and ref goes in the sixth position.
        viewModel.listQuickAccess(pageNo,
            isRef,
            TextUtils.equals(mProjectName.get(0), "文件夹") ||
                TextUtils.equals(mProjectName.get(0), "项目文件夹") ||
                TextUtils.equals(mProjectName.get(0), "全部") ? null : mProjectName,
            time == -999 ? null : time,
            null,
            ref,
            project == 0 ? null : project);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders the list with true each time the fragment resumes.
        viewModel.setData(binding.recyclerView, true);
    }

    @Override
    public void onDestroy() {
        // Stops the auto-refresh timer, then unbinds FileService only if bindService had
        // succeeded, resetting the flag.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mServiceBound && getActivity() != null) {
            getActivity().unbindService(mServiceConnection);
            mServiceBound = false;
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Becoming visible disposes any previous timer before starting a new one, so at most one
        // runs; becoming hidden only stops it.
        if (isVisibleToUser) {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            // 可见时每60秒自动刷新一次
            Observable.interval(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Long>() {

                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    // This Disposable is what later visibility changes and onDestroy dispose.
                    mDisposable = d;
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                    binding.refreshLayout.autoRefresh();
                }

                // Errors and completion are ignored; interval does not complete on its own.
                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_speediness_visit;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SpeedinessVisitViewModel initViewModel() {
        // The ViewModel is scoped to this fragment and built by the app's factory from the
        // application instance.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SpeedinessVisitViewModel.class);
    }
}

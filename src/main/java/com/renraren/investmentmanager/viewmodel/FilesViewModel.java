/*
 * Drives one folder's file list inside a project. getFileList fetches a page of entries, and
 * setFileStatus adds audit, link and common statuses from a second batch request before merging
 * the page into fileList, which fileAdapter renders. Item clicks open a file preview after a
 * permission check, or open a nested FilesActivity for a folder. RxBus subscriptions close the
 * screen, raise a refresh event and apply lock or unlock pushes to matching rows. A search target
 * set by setFindDocId is resolved by findFileOrDir after each load, and setAdapter must run before
 * load results arrive because they notify fileAdapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.event.CloseFilesEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.file.FilesActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.FileAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FilesViewModel extends FileOperationViewModel {
    /**
     * fileList is the backing list handed to FileAdapter in setAdapter. It is changed in place and
     * the adapter is notified, so assigning a new list here would leave the adapter showing the
     * old one.
     */
    public ArrayList<FileBean.ContentBean> fileList = new ArrayList<>();

    /**
     * Kept as fields so that removeRxBus can pass these same Disposable instances to
     * RxDisposables.remove.
     */
    private Disposable finishListSubscription;
    private Disposable refreshListSubscription;
    private Disposable lockMsgSubscription;

    public FileAdapter fileAdapter;
    public SingleLiveEvent<Void> addFileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FileBean.ContentBean> fileOperationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> fileNotFoundEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scrollToPositionEvent = new SingleLiveEvent<>();
    /**
     * Ids of the documents being searched for. Matching entries are highlighted in setFileStatus
     * and located by findFileOrDir; null means there is no search.
     */
    private ArrayList<Integer> findDocIds;
    public SingleLiveEvent<Boolean> emptyListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorViewEvent = new SingleLiveEvent<>();
    /**
     * Set by setFindDocId and cleared once findFileOrDir finds a match or sees that findDocIds is
     * null.
     */
    private boolean findPending = false;

    private final DataRepository dataRepository;
    public FilesViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.dataRepository = model;

        //设置文件列表初始化时的按钮状态
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.GONE);
        setSearchVisible(View.VISIBLE);
        setCloseTextVisible(View.GONE);
        setCloseIconVisible(View.VISIBLE);
    }

    /**
     * For a null or empty page it skips the status request but still fires the event a successful
     * merge would fire: openEvent for a refresh, deleteEvent for a load-more. The view therefore
     * gets a completion signal either way.
     */
    private void setFileStatus(List<FileBean.ContentBean> contents, boolean refresh) {
        if (contents == null || contents.isEmpty()) {
            if (refresh) {
                openEvent.call();
            } else {
                deleteEvent.call();
            }
            return;
        }
        // The ids are collected in page order so that a single batch request can fetch statuses
        // for the whole page.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < contents.size(); i++) {
            list.add(contents.get(i).id);
        }
        addSubscribe(dataRepository.docStatusAllDoc(new FileStatesParams(projectId, list))
                .subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
                    @Override
                    public void onResult(BaseResponse<Map<String, FileStatusBean>> statusBeanBaseResponse) {
                        for (int j = 0; j < contents.size(); j++) {
                            FileBean.ContentBean contentBean = contents.get(j);
                            // The response map is keyed by the id as a string, so id 42 is looked
                            // up as "42". An entry missing from the map keeps whatever status
                            // fields it already had.
                            FileStatusBean statusBean = statusBeanBaseResponse.data.get("" + contentBean.id);
                            if (statusBean != null) {
                                contentBean.auditStatus = statusBean.auditStatus;
                                contentBean.linkStatus = statusBean.linkStatus;
                                contentBean.commonlyStatus = statusBean.commonlyStatus;
                            }
                            // Highlighting is only ever switched on here and never cleared.
                            if (findDocIds != null && findDocIds.contains(contentBean.id)) {
                                contentBean.highLight = true;
                            }
                        }
                        // fileList changes only inside this onResult. A refresh replaces the list
                        // and a load-more appends the page, so while the status request is pending
                        // the old rows stay visible.
                        if (refresh) {
                            fileList.clear();
                        }
                        fileList.addAll(contents);
                        fileAdapter.notifyDataSetChanged();
                        if (refresh) {
                            openEvent.call();
                        } else {
                            deleteEvent.call();
                        }
                        // Retries a pending search against the longer list. If the target is still
                        // absent, findFileOrDir fires fileNotFoundEvent so the view can load
                        // further.
                        if (findPending) {
                            findFileOrDir();
                        }
                    }
                }));
    }

    /**
     * 检查是否具有“文件-预览”权限
     */
    public void checkFilePreviewPermission(int createBy,ActionCallback<Void> callback) {
        // 如果是当前用户上传的文件，无需权限，直接进入文件预览页面
        if (createBy == dataRepository.getUserId()){
            // The uploader skips the permission check. The id is compared with the repository's
            // user id.
            callback.call(null);
            return;
        }

        // The check is asynchronous. The callback runs only when isHas is exactly true, so a false
        // or null answer leaves the caller's action undone without notice.
        PermissionUtils.checkProjectPermissionFilePreview(this, getOrgId(), projectId, getUserId(), new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean isHas) {
                if (isHas != null && isHas) {
                    callback.call(null);
                }
            }
        });
    }

    /**
     * Scans the whole list. The first match posts its index to scrollToPositionEvent and clears
     * findPending, so later matches do not scroll again. With no match, fileNotFoundEvent fires
     * once on reaching the last index. For example, in a 20-row list without the target it fires
     * at i = 19. On an empty list nothing fires and findPending stays true.
     */
    public void findFileOrDir() {
        for (int i = 0; i < fileList.size(); i++) {
            FileBean.ContentBean contentBean = fileList.get(i);
            if (findDocIds != null) {
                if (findDocIds.contains(contentBean.id)) {
                    LogUtils.e("找到了文件,位置在" + i);
                    if (findPending) {
                        scrollToPositionEvent.setValue(i);
                        findPending = false;
                    }
                } else {
                    if (findPending && i == fileList.size() - 1) {
                        LogUtils.e("没找到文件,继续滚动");
                        fileNotFoundEvent.call();
                    }
                }
            } else {
                findPending = false;
            }
        }
    }

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // Each FilesViewModel whose registerRxBus subscription is active, this one included,
        // answers CloseFilesEvent with finish(). That closes every stacked folder screen at once.
        RxBus.getDefault().post(new CloseFilesEvent());
    }

    public void getFileList(int page, int parentId, String auditProjectId, boolean refresh) {
        // parentId travels as a string, for example 0 becomes "0".
        QueryFileParams params = new QueryFileParams(page, projectId, "" + parentId, auditProjectId);
        addSubscribe(dataRepository.queryFile(params)
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure does not know whether it was a refresh or a load-more, so
                        // both completion events fire.
                        openEvent.call();
                        deleteEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // On the error view the list is emptied, so stale rows are not shown
                        // behind it.
                        fileList.clear();
                        fileAdapter.notifyDataSetChanged();
                        errorViewEvent.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
                        // Any successful response first clears the empty and error states before
                        // deciding what to show.
                        emptyListEvent.setValue(false);
                        errorViewEvent.setValue(false);
                        if (refresh) {
                            // An empty refresh is handled here because the empty branch of
                            // setFileStatus would fire openEvent without clearing the old rows or
                            // raising emptyListEvent. An empty load-more goes to setFileStatus and
                            // only fires deleteEvent.
                            if (fileBeanBaseResponse.data.content.size() == 0) {
                                fileList.clear();
                                fileAdapter.notifyDataSetChanged();
                                emptyListEvent.setValue(true);
                                openEvent.call();
                            } else {
                                setFileStatus(fileBeanBaseResponse.data.content, refresh);
                            }
                        } else {
                            setFileStatus(fileBeanBaseResponse.data.content, refresh);
                        }
                    }
                }));
    }

    public void initMoreMenu(int docSource) {
        // The more icon is hidden only when docSource is 15.
        setMoreIconVisible(docSource == 15 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // An ended project blocks adding files with a toast instead of raising addFileEvent.
        if (projectEnded) {
            toast(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available);
        } else {
            addFileEvent.call();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        finishListSubscription = RxBus.getDefault().toObservable(CloseFilesEvent.class)
                .subscribe(new Consumer<CloseFilesEvent>() {
                    @Override
                    public void accept(CloseFilesEvent finishList) throws Exception {
                        finish();
                    }
                });
        refreshListSubscription = RxBus.getDefault().toObservable(FileListRefreshEvent.class)
                .subscribe(new Consumer<FileListRefreshEvent>() {
                    @Override
                    public void accept(FileListRefreshEvent finishList) throws Exception {
                        // A refresh request from elsewhere is turned into this model's
                        // createSuccessEvent for the view to act on.
                        createSuccessEvent.call();
                    }
                });
        lockMsgSubscription = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(new Consumer<LockMsgBean>() {
                    @Override
                    public void accept(LockMsgBean lockMsgBean) throws Exception {
                        // A push is applied only when both its orgId and projectId match this
                        // screen. Within it, unlocks run before locks, so an id in both lists ends
                        // up locked. "-1" means unlocked and "1" means locked. Plain locks clear
                        // lockType to null, and edit locks set the online-document lock type.
                        if (getOrgId() == lockMsgBean.content.data.orgId) {
                            if (projectId == lockMsgBean.content.data.projectId) {
                                if (lockMsgBean.content.data.unLock != null && !lockMsgBean.content.data.unLock.isEmpty()) {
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
                    }
                });
        // The subscriptions are registered here so they can be removed again in removeRxBus.
        RxDisposables.add(finishListSubscription);
        RxDisposables.add(refreshListSubscription);
        RxDisposables.add(lockMsgSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(finishListSubscription);
        RxDisposables.remove(refreshListSubscription);
        RxDisposables.remove(lockMsgSubscription);
    }

    public void setAdapter(SwipeMenuRecyclerView rvFileList) {
        // The adapter wraps fileList itself, so a click position indexes fileList directly.
        fileAdapter = new FileAdapter(fileList);
        rvFileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuxiangqing_wenjiantiaomu);
                FileBean.ContentBean file = fileList.get(position);
                // docType 0 opens the file preview. Any other value is treated as a folder and
                // opens a nested FilesActivity whose parent_id is this entry's id.
                if (file.docType == 0) {
                    checkFilePreviewPermission(file.createBy,new ActionCallback<Void>() {
                        @Override
                        public void call(Void unused) {
                            // docSource 18 also reports an extra click statistic before the
                            // preview opens.
                            if (file.docSource==18){
                                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_INTERVIEWFILE.index);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("DOCTYPE", file.type);
                            bundle.putString("file_doc_id", file.docId);
                            bundle.putString("rfs_id", file.rfsId);
                            // The preview screen receives the user token and user id along with
                            // the file fields and the whole entry as a Serializable.
                            bundle.putString("USER_TOKEN", dataRepository.getUserToken());
                            bundle.putInt("USER_ID", dataRepository.getUserId());
                            bundle.putString("file_name", file.docName);
                            bundle.putLong("file_size", file.docSize);
                            bundle.putInt("file_source",file.docSource);
                            bundle.putSerializable("file_location", FileLocation.FILE);
                            bundle.putSerializable("file_desc", file);
                            bundle.putString("project_name", projectName);
                            bundle.putInt("project_id", projectId);
                            bundle.putBoolean("project_is_end", projectEnded);
                            bundle.putString("title", projectTitle);
                            startActivity(FileDescActivity.class, bundle);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("project_id", projectId);
                    bundle.putInt("parent_id", file.id);
                    bundle.putString("project_title", file.docName);
                    // auditProjectId is passed as a string, so getFileList on the next screen can
                    // forward it unchanged.
                    bundle.putString("audit_project_id", "" + file.auditProjectId);
                    bundle.putString("project_name", projectName);
                    bundle.putInt("file_source", file.docSource);
                    bundle.putBoolean("project_is_end",projectEnded);
                    startActivity(FilesActivity.class, bundle);
                }

            }
        });
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the operation icon reacts. The entry goes to the view through
                // fileOperationEvent, and a null entry is skipped.
                if (view.getId() == R.id.iv_file_operation) {
                    if (fileList.get(position) != null){
                        fileOperationEvent.setValue(fileList.get(position));
                    }
                }
            }
        });
    }

    public void setFindDocId(ArrayList<Integer> docIds) {
        // The list is stored by reference, not copied. Call this before loading so setFileStatus
        // highlights the matches and then runs findFileOrDir.
        findDocIds = docIds;
        findPending = true;
    }

    /**
     * Matches on docId as a string, not on the numeric id. For example, id 42 updates the first
     * entry whose docId is "42" and then stops because of the break. Ids not on the current page
     * are ignored. The adapter is notified even when nothing matched, so fileAdapter must already
     * exist.
     */
    public void lockOrUnLockFiles(List<Integer> files, String lockStatus, Integer lockType) {
        for (Integer docId : files) {
            for (FileBean.ContentBean fileBean : fileList) {
                if (TextUtils.equals("" + docId, fileBean.docId)) {
                    fileBean.lockState = lockStatus;
                    fileBean.lockType = lockType;
                    break;
                }
            }
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        Bundle bundle = new Bundle();
        bundle.putString("type", "search_file");
        // The project id goes out under both financing_id and project_id for the search screen.
        bundle.putInt("financing_id", projectId);
        bundle.putBoolean("is_in_project", true);
        bundle.putInt("project_id", projectId);
        bundle.putBoolean("taske_join_project",true);
        startActivity(SearchInProjectAllActivity.class, bundle);
    }
}

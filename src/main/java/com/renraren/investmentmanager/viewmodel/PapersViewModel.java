/*
 * Backs the folder-level paper list inside a project, where a row either opens a file's detail
 * screen after a preview check or opens a deeper PapersActivity level. getPagersList fetches a
 * page directly. setFileStatus then merges per-file statuses into the entries, appends to or
 * replaces fileList (shared with the PaperAdapter from setAdapter), and, when setFindDocId asked
 * for it, highlights and scrolls to the sought files through findFileOrDir. registerRxBus listens
 * on the shared RxBus: a FinishListEvent closes the screen, a PaperEvent asks for a refresh, and a
 * lock message for the same organization and project patches lock states in place.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileStatusBean;
import com.renraren.investmentmanager.bean.LockMsgBean;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.event.PaperEvent;
import com.renraren.investmentmanager.event.FinishListEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.FileStatesParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.file.PapersActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.adapter.PaperAdapter;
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

public class PapersViewModel extends FileOperationViewModel {
    /**
     * Shared by reference with adapter, so every change here needs notifyDataSetChanged to reach
     * the list.
     */
    public ArrayList<FileBean.ContentBean> fileList;

    public PaperAdapter adapter;

    public SingleLiveEvent<Boolean> emptyState;
    public SingleLiveEvent<Boolean> errorState;
    /**
     * Set to true by showNoPreView and back to false when a result arrives.
     */
    public SingleLiveEvent<Boolean> loadingState;
    public SingleLiveEvent<Void> loadEmptyEvent;
    public SingleLiveEvent<Void> refreshEvent;
    /**
     * 请求完毕
     */
    public SingleLiveEvent<Void> loadFinishedEvent;

    public SingleLiveEvent<FileBean.ContentBean> fileOperationEvent;
    private String pendingKeyword;
    /**
     * 定位ID
     */
    private ArrayList<Integer> findDocIds;
    /**
     * 定位ID未找到
     */
    public SingleLiveEvent<Void> findFileNotFoundEvent;
    /**
     * 滚动到指定位置
     */
    public SingleLiveEvent<Integer> scrollToPositionEvent;
    /**
     * 是否正在定位文件
     */
    private boolean needsScrollToFind = false;
    /**
     * Project of the last getPagersList call. It is used for the status request, the lock-message
     * filter, the deeper level's project_id and the search screen.
     */
    private int projectId2;
    private Disposable finishListSubscription;
    private Disposable paperEventSubscription;
    private Disposable lockMsgSubscription;


    private final DataRepository dataRepository;
    public PapersViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.dataRepository = model;
        fileList = new ArrayList<>();
        fileOperationEvent = new SingleLiveEvent<>();

        emptyState = new SingleLiveEvent<>();

        errorState = new SingleLiveEvent<>();

        loadingState = new SingleLiveEvent<>();

        loadEmptyEvent = new SingleLiveEvent<>();

        refreshEvent = new SingleLiveEvent<>();

        loadFinishedEvent = new SingleLiveEvent<>();
        // 定位文件相关初始化
        findFileNotFoundEvent = new SingleLiveEvent<>();
        scrollToPositionEvent = new SingleLiveEvent<>();
        // Shows the back, search and close icons and hides the new-folder icon for this screen.
        setBackIconVisible(View.VISIBLE);
        setNewDirIconVisible(View.GONE);
        setSearchVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
    }

    private boolean isFirstLoad = false;

    /**
     * 设置每个文件的文件权限
     */
    private void setFileStatus(final List<FileBean.ContentBean> content, final boolean isref) {
        // One status request covers the whole page. The reply map is keyed by the id as a string,
        // so id 12 is looked up as "12", and entries missing from it keep their current values. A
        // null or empty page makes no request and only fires the event for its kind of load.
        if (content != null && !content.isEmpty()) {
            List<Integer> fileIds = new ArrayList<>();
            for (int i = 0; i < content.size(); i++) {
                fileIds.add(content.get(i).id);
            }
            addSubscribe(dataRepository.docStatusAllPaper(
                    new FileStatesParams(projectId2, fileIds))
                    .subscribeWith(new ResultObserver<BaseResponse<Map<String, FileStatusBean>>>() {
                        @Override
                        public void onResult(BaseResponse<Map<String, FileStatusBean>> fileStatesBeans) {
                            for (int i = 0; i < content.size(); i++) {
                                FileBean.ContentBean contentBean = content.get(i);
                                FileStatusBean fileStatusBean = fileStatesBeans.data.get("" + contentBean.id);
                                if (fileStatusBean != null) {
                                    contentBean.auditStatus = fileStatusBean.auditStatus;
                                    // Stored as "1" or "-1", the same strings that
                                    // lockOrUnLockFiles writes for lock messages.
                                    contentBean.lockState = fileStatusBean.lockState ? "1" : "-1";
                                    contentBean.linkStatus = fileStatusBean.linkStatus;
                                    contentBean.commonlyStatus = fileStatusBean.commonlyStatus;
                                }
                                // Sought files are marked while merging, so the highlight is
                                // already set when the adapter redraws.
                                if (findDocIds != null && findDocIds.contains(contentBean.id)) {
                                    contentBean.highLight = true;
                                }
                            }
                            // The old list is cleared only once the statuses arrive, so it stays
                            // on screen during the request.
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
                            //定位文件
                            if (needsScrollToFind){
                                findFileOrDir();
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

    /**
     * 预览权限判断, 有权限时回调
     */
    public void checkFilePreviewPermission(int createBy, ActionCallback<Void> callback) {
        // Files created by the current user skip the check. Otherwise the callback runs only when
        // the permission check answers true; a false or null answer runs nothing, so no screen
        // opens.
        if (createBy == getUserId()) {
            //自己的文件不需要进行权限判断, 直接回调
            callback.call(null);
            return;
        }
        //判断是否具有预览权限
        PermissionUtils.checkProjectPermissionFilePreview(this, getOrgId(),
                getProjectId(), getUserId(), new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean != null && aBoolean) {
                            callback.call(null);
                        }

                    }
                });
    }
    /**
     * 定位文件或目录
     *
     */

    public void findFileOrDir()  {
        // Only the first matching row scrolls. needsScrollToFind is cleared then, so later calls
        // do not scroll again. While the flag is still set at the last row, findFileNotFoundEvent
        // fires once. With findDocIds null, the flag is simply cleared.
        for (int i = 0; i < fileList.size(); i++) {
            FileBean.ContentBean item = fileList.get(i);
            if (findDocIds != null) {
                // Every row of fileList is tested, not only the newest page, so each sought file
                // already loaded gets highlighted.
                if (findDocIds.contains(item.id)) {
                    item.highLight = true;
                    if (needsScrollToFind) {
                        scrollToPositionEvent.setValue(i);
                        needsScrollToFind = false;
                    }
                } else {
                    // The flag stays set after the not-found event, so a later page that contains
                    // the id still scrolls to it.
                    if (needsScrollToFind && i == fileList.size() - 1) {
                        findFileNotFoundEvent.call();
                    }
                }
            } else {
                needsScrollToFind = false;
            }
        }


    }
    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // Each PapersViewModel with an active registerRxBus subscription, this one included,
        // finishes on this event, so every open level of the folder stack closes.
        RxBus.getDefault().post(new FinishListEvent());
    }

    public void getPagersList(int page, int projectId, int parentId, boolean isref) {
        projectId2 = projectId;

        // Unlike PaperViewModel, the page is requested here without a permission check first.
        addSubscribe(dataRepository.queryPager(new QueryFileParams(page, projectId, "" + parentId))
                .subscribeWith(new ResultObserver<BaseResponse<FileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadEmptyEvent.call();
                        loadFinishedEvent.call();

                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // A server error empties the list and shows the error state instead of
                        // keeping the old entries.
                        fileList.clear();
                        adapter.notifyDataSetChanged();
                        errorState.setValue(true);
                    }

                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        loadingState.setValue(true);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
                        // All three state flags are reset before branching, so states left by an
                        // earlier load are cleared.
                        loadingState.setValue(false);
                        errorState.setValue(false);
                        emptyState.setValue(false);

                        if (isref) {
                            // An empty refresh clears the list at once and skips setFileStatus. An
                            // empty later page goes through setFileStatus, which only fires
                            // loadFinishedEvent.
                            if (fileBeanBaseResponse.data.content.size() == 0) {
                                loadEmptyEvent.call();
                                emptyState.setValue(true);
                                fileList.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                setFileStatus(fileBeanBaseResponse.data.content, isref);
                            }
                        } else {
                            setFileStatus(fileBeanBaseResponse.data.content, isref);
                        }
                    }
                }));
    }

    /**
     * For each id, only the first entry whose docId string equals it is updated, because of the
     * break, and ids not in the list are skipped. For example, files [5] with lockStatus "1" sets
     * lockState "1" on the entry with docId "5". Matching uses docId, not the id sent in status
     * requests, and lockType is written even when null.
     */
    public void lockOrUnLockFiles(List<Integer> files, String lockStatus, Integer lockType) {
        for (Integer docId : files) {
            for (FileBean.ContentBean fileInfo : fileList) {
                if (TextUtils.equals("" + docId, fileInfo.docId)) {
                    fileInfo.lockState = lockStatus;
                    fileInfo.lockType = lockType;
                    break;
                }
            }
        }
        //更新数据
        adapter.notifyDataSetChanged();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        finishListSubscription = RxBus.getDefault().toObservable(FinishListEvent.class)
                .subscribe(new Consumer<FinishListEvent>() {
                    @Override
                    public void accept(FinishListEvent finishList) throws Exception {
                        finish();
                    }
                });

        paperEventSubscription = RxBus.getDefault().toObservable(PaperEvent.class)
                .subscribe(new Consumer<PaperEvent>() {
                    @Override
                    public void accept(PaperEvent paperEvent) throws Exception {
                        refreshEvent.call();
                    }
                });

        lockMsgSubscription = RxBus.getDefault().toObservable(LockMsgBean.class)
                .subscribe(new Consumer<LockMsgBean>() {
                    @Override
                    public void accept(LockMsgBean lockMsgBean) throws Exception {
                        // Messages for an organization or project other than the last loaded one
                        // are ignored.
                        if (getOrgId() != lockMsgBean.content.data.orgId) {
                            return;
                        }
                        if (projectId2 != lockMsgBean.content.data.projectId) {
                            return;
                        }

                        // The four lists are applied in the order unLock, lock, editUnLock,
                        // editLock, so an id present in two lists ends with the later list's
                        // state. Plain lock changes pass a null lockType and edit changes pass the
                        // online-document lock type. Each applied list redraws the adapter.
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
                });
        // Each subscription is added to RxDisposables here and taken out again in removeRxBus, so
        // the two calls belong together.
        RxDisposables.add(finishListSubscription);
        RxDisposables.add(paperEventSubscription);
        RxDisposables.add(lockMsgSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(finishListSubscription);
        RxDisposables.remove(paperEventSubscription);
        RxDisposables.remove(lockMsgSubscription);


    }


    /**
     * adapter must exist before any load result arrives, since the request callbacks call
     * notifyDataSetChanged on it.
     */
    public void setAdapter(SwipeMenuRecyclerView rvFileList, boolean isJoinProject, String projectName) {
        adapter = new PaperAdapter(fileList);
        rvFileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FileBean.ContentBean contentBean = fileList.get(position);
                // docType 0 entries open the file detail screen only after
                // checkFilePreviewPermission allows it. Other entries open a deeper PapersActivity
                // level with parent_id set to the entry's id.
                if (contentBean.docType == 0) {
                    checkFilePreviewPermission(contentBean.createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void unused) {
                            Bundle bundle = new Bundle();
                            bundle.putString("DOCTYPE", contentBean.type);
                            bundle.putString("file_doc_id", contentBean.docId);
                            bundle.putString("rfs_id", contentBean.rfsId);
                            bundle.putString("USER_TOKEN", dataRepository.getUserToken());
                            bundle.putInt("USER_ID", dataRepository.getUserId());
                            bundle.putString("file_name", contentBean.docName);
                            bundle.putLong("file_size", contentBean.docSize);
                            bundle.putInt("file_source", contentBean.docSource);
                            bundle.putSerializable("file_location", FileLocation.PAPER);
                            bundle.putSerializable("file_desc", contentBean);
                            bundle.putString("project_name", projectName);
                            bundle.putInt("project_id", projectId);
                            bundle.putBoolean("project_is_end", projectEnded);
                            startActivity(FileDescActivity.class, bundle);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("project_id", projectId2);
                    bundle.putInt("parent_id", contentBean.id);
                    bundle.putString("project_title", contentBean.docName);
                    bundle.putString("audit_project_id", contentBean.auditProjectId + "");
                    bundle.putBoolean("taske_join_project", isJoinProject);
                    bundle.putString("project_name", projectName);
                    startActivity(PapersActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_file_operation) {
                    // The row index is stored on the entry before it is emitted, so
                    // fileOperationEvent observers receive it along with the entry.
                    fileList.get(position).postions = position;
                    fileOperationEvent.setValue(fileList.get(position));
                }
            }
        });
    }

    /**
     * Call this before the page loads, because setFileStatus highlights and scrolls only if
     * findDocIds and the flag are already set when statuses arrive. A null list just clears the
     * flag at the next findFileOrDir run.
     */
    public void setFindDocId(ArrayList<Integer> findDocId){
        findDocIds = findDocId;
        needsScrollToFind = true;
    }

    @Override
    protected void onSharedClick() {
        super.onSharedClick();
        // Opens the in-project search for papers, scoped to projectId2 as both financing_id and
        // project_id.
        Bundle bundle = new Bundle();
        bundle.putString("type", "search_paper");
        bundle.putInt("financing_id", projectId2);
        bundle.putBoolean("is_in_project", true);
        bundle.putInt("project_id", projectId2);
        bundle.putBoolean("taske_join_project", true);
        startActivity(SearchInProjectAllActivity.class, bundle);
    }

}
